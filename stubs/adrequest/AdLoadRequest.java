// Stand-in for the ad SDK's ad request and its builder.
package adrequest;

public class AdLoadRequest {
	public final Builder builder;

	public AdLoadRequest(Builder builder) {
		this.builder = builder;
	}

	public static class Builder {
	}
}
