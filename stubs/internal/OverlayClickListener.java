// Stand-in for the ad SDK's overlay click listener.
package internal;

public interface OverlayClickListener {
	void onOverlayClicked();
}
