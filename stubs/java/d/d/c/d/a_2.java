// Stand-in for Firebase's DataSnapshot: wraps a parsed JSON value.
package d.d.c.d;

import org.json.JSONObject;

public class a_2 {
    public final Object value;

    // JSON null becomes null.
    public a_2(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    // child: a missing child, or a child of a non-object, gives a snapshot whose value is null.
    public a_2 a(String child) {
        return new a_2(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    // getValue
    public Object c() {
        return value;
    }
}
