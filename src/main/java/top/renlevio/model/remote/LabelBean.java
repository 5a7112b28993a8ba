/*
 * Immutable label value with a numeric id, a label string and an integer priority, compared and
 * hashed by all three fields. The @JsonClass and @Json annotations tell Moshi to use a dedicated
 * adapter keyed by the same names.
 */
package top.renlevio.model.remote;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LabelBean {
   
    public final long labelId;
    public final String label;
    public final int priority;

    public LabelBean(@Json( name = "labelId" ) long labelId, @Json( name = "label" ) String label, @Json( name = "priority" ) int priority) {
        this.labelId = labelId;
        this.label = label;
        this.priority = priority;
    }

    /**
     * Builds a new instance only from the arguments; this object's fields are not used as
     * defaults.
     */
    public final LabelBean copy(@Json( name = "labelId" ) long labelId, @Json( name = "label" ) String label, @Json( name = "priority" ) int priority) {
        return new LabelBean(labelId, label, priority);
    }

    public String toString() {
        return "LabelBean(labelId=" + this.labelId + ", label=" + this.label + ", priority=" + this.priority + ")";
    }

    /**
     * For example, labelId 3, label null and priority 5 give 3, then 3*31+0=93, then 93*31+5=2888.
     */
    public int hashCode() {
        int result = Long.hashCode(this.labelId);
        result = result * 31 + (this.label != null ? this.label.hashCode() : 0);
        result = result * 31 + Integer.hashCode(this.priority);
        return result;
    }

    /**
     * Two objects are equal when they are the same reference, or when the other is a LabelBean
     * with the same id and priority and equal labels. Two null labels count as equal.
     */
    public boolean equals(Object o) {
        if(this != o) {
            if (o instanceof LabelBean) {
                LabelBean other = (LabelBean)o;

                if (this.labelId == other.labelId && Intrinsics.areEqual(this.label, other.label) && this.priority == other.priority) {
                    return true;
                }

            }

            return false;
        } else {
            return true;
        }
    }
}
