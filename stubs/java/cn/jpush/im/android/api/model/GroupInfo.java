// Stand-in for JMessage's group record (the IM SDK is not served by Maven). Groups are kept in this
// process (see ImStore); a group is known by its id.
package cn.jpush.im.android.api.model;

public class GroupInfo {

    private final long groupID;

    GroupInfo(long groupID) {
        this.groupID = groupID;
    }

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return String.valueOf(groupID);
    }
}
