/*
 * Holds a string tag with an int code, which is 0 unless given, and an arbitrary value; the
 * constructors set any mix of these, and all fields are public and mutable.
 */
package unnamed;

public class TaggedValue {

    public Object value;
    public String tag;
    public int code = 0;


    public TaggedValue(String tag) {
        this.tag = tag;
    }

    public TaggedValue(String tag, int code) {
        this.tag = tag;
        this.code = code;
    }

    public TaggedValue(String tag, int code, Object value) {
        this.tag = tag;
        this.code = code;
        this.value = value;
    }

    public TaggedValue(String tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    public TaggedValue() {
    }

}
