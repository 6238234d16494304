// Stand-in for com.google.firebase.storage.TaskListenerImpl (package-private in the real library; obfuscated name kept);
// a_2 is its OnRaise callback. Used only by the library branch of app/callbacks/ResultDispatcher.java.
package ca;

public final class s_2 {
    public interface a_2 {
        void d(Object listener, o_2.a_2 snapshot);
    }
}
