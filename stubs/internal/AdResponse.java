// Stand-in for the ad signals service's response; an empty one has code 0.
package internal;

public class AdResponse {
	public int code;
}
