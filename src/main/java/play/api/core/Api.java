/*
 * Describes one client API as a name plus a ClientBuilder. The constructor's generic C ties
 * builder and key to the same client type, though only name and builder are kept. Client declares
 * the connection lifecycle, scopes, features and service lookup that a built client must offer.
 * ApiOptions holds the option flavours: none, a signed-in Google account, or a plain Account.
 * ClientBuilder's default build path throws until a subclass overrides it.
 */
package play.api.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener;
import com.google.android.gms.common.internal.IAccountAccessor;

import apiinternal.ServiceBrokerCallbacks;
import clientinternal.ClientSettings;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
   /**
    * The client type is erased to a wildcard once stored; callers get back only the Api.Client
    * interface from buildClient.
    */
   public final Api.ClientBuilder<?, O> clientBuilder;
   public final String name;

   /**
    * clientKey only fixes C at the call site; no field keeps it.
    */
   public <C extends Api.Client> Api(String name, Api.ClientBuilder<C, O> clientBuilder, Api.ClientKey<C> clientKey) {
      this.name = name;
      this.clientBuilder = clientBuilder;
   }

   public interface Client {
      Set<Scope> getScopes();

      void setAccountName(String accountName);

      void getServiceBroker(ServiceBrokerCallbacks callbacks);

      boolean isConnected();

      String getEndpointPackageName();

      void disconnect();

      void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes);

      boolean isConnecting();

      boolean requiresGooglePlayServices();

      int getMinApkVersion();

      Feature[] getRequiredFeatures();

      void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks);

      String getServiceName();

      boolean requiresSignIn();
   }

   public static final class ClientKey<C extends Api.Client> extends Api.AnyClientKey<C> {
   }

   public static class AnyClientKey<C> {
   }

   public interface ApiOptions {
	      /**
	       * As an interface field this is implicitly static and final; it uses the int
	       * constructor, whose argument is ignored, so it equals any new NoOptions().
	       */
	      NoOptions NO_OPTIONS = new NoOptions(0);

	      final class NoOptions implements Api.ApiOptions {
	         public NoOptions() {
	         }

	         public NoOptions(int ignored) {
	         }
	      }

	      interface HasGoogleSignInAccountOptions extends Api.ApiOptions {
	         GoogleSignInAccount getGoogleSignInAccount();
	      }

	      interface HasAccountOptions extends Api.ApiOptions {
	         Account getAccount();
	      }
	   }

   public abstract static class ClientBuilder<T extends Api.Client, O> extends ApiBase<T, O> {
	       /**
	        * The casts below hold because ClientRegistry's listener interfaces extend the base GMS
	        * callback types; this overload only forwards, so overriding the base overload covers
	        * both.
	        */
	       @Deprecated
		   public Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions apiOptions, ClientRegistry.ConnectionCallbacks connectionCallbacks, ClientRegistry.OnConnectionFailedListener connectionFailedListener) {
		      return this.buildClient(context, looper, clientSettings, apiOptions, (BaseConnectionCallbacks) connectionCallbacks, (BaseOnConnectionFailedListener) connectionFailedListener);
		   }

		  public Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions apiOptions, BaseConnectionCallbacks connectionCallbacks, BaseOnConnectionFailedListener connectionFailedListener) {
		      // Any builder subclass that does not override this method fails at the first client
		      // build.
		      throw new UnsupportedOperationException("buildClient must be implemented");
		   }
		  }

   public abstract static class ApiBase<T, O> {
   }
}
