// Stand-in for JMessage's group record (the IM SDK is not served by Maven). Groups are kept in this
// process (see ImStore); a group is known by its id and has a name (its id when it has none).
package cn.jpush.im.android.api.model;

public class GroupInfo {

    private final long groupID;
    private final String groupName;

    GroupInfo(long groupID, String groupName) {
        this.groupID = groupID;
        this.groupName = groupName;
    }

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName == null ? String.valueOf(groupID) : groupName;
    }
}
