// Stand-in for JMessage's group record (the IM SDK is not served by Maven). This stand-in has no
// group directory, so a group is known by its id alone.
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
