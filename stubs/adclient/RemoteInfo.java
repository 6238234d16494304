// Stand-in for an obfuscated Google Mobile Ads internal remote-info binder interface (no public name);
// used only by the library copy app/view/AdLoaderHelper.java.
package adclient;

import android.os.RemoteException;

public interface RemoteInfo {
    String getDescription() throws RemoteException;
}
