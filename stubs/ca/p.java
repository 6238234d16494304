// Stand-in for com.google.firebase.storage.StorageTaskManager (package-private in the real library; obfuscated name kept).
// Used only by the library branch of app/callbacks/ResultDispatcher.java.
package ca;

public final class p {
    public static final p c = new p();

    /** unRegister(task). */
    public void b(o_2 task) {
    }
}
