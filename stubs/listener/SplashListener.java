// Stand-in for the ad SDK's splash listener (listener.SplashListener): a plain stand-in, the outcome
// of showing a splash ad.
package listener;

public interface SplashListener {
}
