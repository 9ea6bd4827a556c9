// Stand-in for the ad SDK's banner view: it keeps its unit id and size and never fills an ad.
package b2;

import android.content.Context;
import android.view.View;

public class h_2 extends View {
	public String adUnitId;
	public f_2 adSize;

	public h_2(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(f_2 adSize) {
		this.adSize = adSize;
	}

	/** Loads an ad: this stand-in never fills one. */
	public void a(e_2 request) {
	}

	/** Pause, resume and destroy: nothing runs here. */
	public void b() {
	}
}
