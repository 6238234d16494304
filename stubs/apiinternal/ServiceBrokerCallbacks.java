// Stand-in for a Play services common-internal callback type taken by Api.Client (exact class unknown, kept
// under its renamed name); used only by the library copy play/api/core/Api.java.
package apiinternal;

public interface ServiceBrokerCallbacks {
}
