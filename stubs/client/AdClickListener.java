// Stand-in for the ad SDK's click listener.
package client;

public interface AdClickListener {
	void onAdClicked();
}
