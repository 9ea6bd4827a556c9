// Stand-in for the library's configuration read from JSON: it holds that JSON.
package internal;

import org.json.JSONObject;

public class JsonConfig {
	public final JSONObject json;

	public JsonConfig(JSONObject json) {
		this.json = json;
	}
}
