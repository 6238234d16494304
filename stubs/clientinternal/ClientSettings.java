// Stand-in for com.google.android.gms.common.internal.ClientSettings (play-services-base, which is kept off the
// classpath because it also holds the sign-in classes that are stand-ins here); used only by play/api/core/Api.java.
package clientinternal;

public final class ClientSettings {
}
