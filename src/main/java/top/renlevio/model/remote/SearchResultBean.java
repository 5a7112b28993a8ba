/*
 * Immutable holder of seven nullable values: a single UserBean, TeamBean and ActivityBean, plus
 * two lists of UserBean and one list each of TeamBean and ActivityBean. The constructor accepts
 * nulls without any check. equals and hashCode follow the seven fields in declaration order, and
 * the lists take part through their own equals and hashCode. As a result, two holders whose lists
 * have equal elements in the same order compare equal.
 */
package top.renlevio.model.remote;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import top.renlevio.model.bean.ActivityBean;
import top.renlevio.model.bean.TeamBean;
import top.renlevio.model.bean.UserBean;

@JsonClass(generateAdapter = true)
public final class SearchResultBean {
    public final UserBean userById;
    /**
     * The lists are stored as given, not copied, so a caller that later changes a passed list also
     * changes this bean's equality and hash code.
     */
    public final List<UserBean> userByUserName;
    public final List<UserBean> userByPhone;
    public final TeamBean teamById;
    public final List<TeamBean> teamByName;
    public final ActivityBean activityById;
    public final List<ActivityBean> activityByName;

    public SearchResultBean(@Json(name = "userById") UserBean userById, @Json(name = "userByUserName") List<UserBean> userByUserName, @Json(name = "userByPhone") List<UserBean> userByPhone, @Json(name = "teamById") TeamBean teamById, @Json(name = "teamByName") List<TeamBean> teamByName, @Json(name = "activityById") ActivityBean activityById, @Json(name = "activityByName") List<ActivityBean> activityByName) {
        this.userById = userById;
        this.userByUserName = userByUserName;
        this.userByPhone = userByPhone;
        this.teamById = teamById;
        this.teamByName = teamByName;
        this.activityById = activityById;
        this.activityByName = activityByName;
    }

    /**
     * All seven values come from the arguments; nothing is carried over from this instance.
     */
    public final SearchResultBean copy(@Json(name = "userById") UserBean userById, @Json(name = "userByUserName") List<UserBean> userByUserName, @Json(name = "userByPhone") List<UserBean> userByPhone, @Json(name = "teamById") TeamBean teamById, @Json(name = "teamByName") List<TeamBean> teamByName, @Json(name = "activityById") ActivityBean activityById, @Json(name = "activityByName") List<ActivityBean> activityByName) {
        return new SearchResultBean(userById, userByUserName, userByPhone, teamById, teamByName, activityById, activityByName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchResultBean) {
                SearchResultBean searchResultBean = (SearchResultBean) obj;
                // areEqual treats two null fields as equal, so a bean with every field null equals
                // any other such bean.
                if (Intrinsics.areEqual(this.userById, searchResultBean.userById) && Intrinsics.areEqual(this.userByUserName, searchResultBean.userByUserName) && Intrinsics.areEqual(this.userByPhone, searchResultBean.userByPhone) && Intrinsics.areEqual(this.teamById, searchResultBean.teamById) && Intrinsics.areEqual(this.teamByName, searchResultBean.teamByName) && Intrinsics.areEqual(this.activityById, searchResultBean.activityById) && Intrinsics.areEqual(this.activityByName, searchResultBean.activityByName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UserBean userBean = this.userById;
        int activityByNameHash = 0;
        // Folds the fields in declaration order, multiplying by 31 between steps; a null field
        // adds 0. A bean with every field null therefore hashes to 0, which is consistent with all
        // such beans being equal.
        int hashCode = (userBean != null ? userBean.hashCode() : 0) * 31;
        List<UserBean> usersByName = this.userByUserName;
        int hashCode2 = (hashCode + (usersByName != null ? usersByName.hashCode() : 0)) * 31;
        List<UserBean> usersByPhone = this.userByPhone;
        int hashCode3 = (hashCode2 + (usersByPhone != null ? usersByPhone.hashCode() : 0)) * 31;
        TeamBean teamBean = this.teamById;
        int hashCode4 = (hashCode3 + (teamBean != null ? teamBean.hashCode() : 0)) * 31;
        List<TeamBean> teams = this.teamByName;
        int hashCode5 = (hashCode4 + (teams != null ? teams.hashCode() : 0)) * 31;
        ActivityBean activityBean = this.activityById;
        int hashCode6 = (hashCode5 + (activityBean != null ? activityBean.hashCode() : 0)) * 31;
        List<ActivityBean> activities = this.activityByName;
        if (activities != null) {
            activityByNameHash = activities.hashCode();
        }
        return hashCode6 + activityByNameHash;
    }

    @Override
    public String toString() {
        // Prints every field, with the lists shown through their own toString.
        StringBuilder builder = new StringBuilder("SearchResultBean(userById=");
        builder.append(this.userById);
        builder.append(", userByUserName=");
        builder.append(this.userByUserName);
        builder.append(", userByPhone=");
        builder.append(this.userByPhone);
        builder.append(", teamById=");
        builder.append(this.teamById);
        builder.append(", teamByName=");
        builder.append(this.teamByName);
        builder.append(", activityById=");
        builder.append(this.activityById);
        builder.append(", activityByName=");
        builder.append(this.activityByName);
        builder.append(")");
        return builder.toString();
    }
}
