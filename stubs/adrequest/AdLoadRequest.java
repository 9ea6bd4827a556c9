// Stand-in for the ad SDK's ad request and its builder.
package adrequest;

public class AdLoadRequest {
	public AdLoadRequest(Builder builder) {
	}

	public static class Builder {
	}
}
