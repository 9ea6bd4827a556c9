// Stand-in for the library's JSON mapper type.
package internal;

import org.json.JSONObject;

public interface JsonMapper {
	Object fromJson(JSONObject json);
}
