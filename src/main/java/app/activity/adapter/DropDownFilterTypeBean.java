/*
 * Value holder for one selectable filter type: a numeric id, a display name and a checked flag,
 * with equality and hashing over all three fields.
 */
package app.activity.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownFilterTypeBean {
  public final int id;
  public final String name;
  /**
   * Mutable while also part of equals and hashCode, so toggling it changes both results.
   */
  public boolean checked;

  public DropDownFilterTypeBean(int id, String name, boolean checked) {
    Intrinsics.checkNotNullParameter(name, "name");
    this.id = id;
    this.name = name;
    this.checked = checked;
  }

  @Override
  public String toString() {
    return "DropDownFilterTypeBean(id=" + this.id + ", name=" + this.name + ", checked=" + this.checked + ")";
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof DropDownFilterTypeBean) {
        DropDownFilterTypeBean dropDownFilterTypeBean = (DropDownFilterTypeBean) other;

        if (this.id == dropDownFilterTypeBean.id && Intrinsics.areEqual(this.name, dropDownFilterTypeBean.name) && this.checked == dropDownFilterTypeBean.checked) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Computes (id*31 + nameHash)*31 + (1 if checked, else 0); for example id 2, checked, gives
    // (62 + nameHash)*31 + 1.
    return ((Integer.hashCode(this.id) * 31 + (name != null ? name.hashCode() : 0)) * 31 + ((checked ? 1 : 0)));
  }

}
