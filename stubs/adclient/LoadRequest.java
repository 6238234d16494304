// Stand-in for an obfuscated Google Mobile Ads internal ad-load request type (no public name);
// used only by the library copy app/view/AdLoaderHelper.java.
package adclient;

public class LoadRequest {
}
