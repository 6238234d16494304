/*
 * Keeps every ClientRegistry instance in a set backed by a WeakHashMap, so membership alone does
 * not keep an instance alive. The nested deprecated listener types extend the base GMS callbacks,
 * which lets Api.ClientBuilder cast them.
 */
package play.api.core;

import com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class ClientRegistry {
    public static final Set<ClientRegistry> instances =
            Collections.newSetFromMap(new WeakHashMap<ClientRegistry, Boolean>());

    /** Returns the set of registered client instances. */
    public static Set<ClientRegistry> getInstances() {
        // The lock covers only the return itself; callers get the shared live set, not a copy.
        synchronized (instances) {
            return instances;
        }
    }

    @Deprecated
    public interface OnConnectionFailedListener extends BaseOnConnectionFailedListener {}

    @Deprecated
    public interface ConnectionCallbacks extends BaseConnectionCallbacks {}

}
