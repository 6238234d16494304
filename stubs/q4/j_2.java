// Stand-in for com.google.android.datatransport.runtime.AutoValue_TransportContext (obfuscated name kept); a_2 is its Builder
// (b = setBackendName, c = setPriority, field b = extras, a = build). Used only by app/listeners/AppHelper.java.
package q4;

public final class j_2 {
    public final String backendName;
    public final byte[] extras;
    public final Object priority;

    j_2(String backendName, byte[] extras, Object priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class a_2 {
        public String a;
        public byte[] b;
        public Object c;

        public a_2 b(String backendName) {
            this.a = backendName;
            return this;
        }

        public a_2 c(Object priority) {
            this.c = priority;
            return this;
        }

        /**
         * Unlike the real builder, build() here never throws when the backend name or priority is
         * unset.
         */
        public j_2 a() {
            return new j_2(a, b, c);
        }
    }
}
