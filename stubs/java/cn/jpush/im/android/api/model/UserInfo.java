// Stand-in for JMessage's user record (the IM SDK is not served by Maven). Users live in this
// process only (see ImStore).
package cn.jpush.im.android.api.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

public class UserInfo {

    /** The fields updateMyInfo can change. */
    public enum Field {
        nickname, gender
    }

    public enum Gender {
        unknown, male, female
    }

    private final long userID;
    private final String userName;
    private final String appKey;
    private String nickname;
    private Gender gender = Gender.unknown;
    private File avatarFile;

    UserInfo(long userID, String userName, String appKey) {
        this.userID = userID;
        this.userName = userName;
        this.appKey = appKey == null ? "" : appKey;
    }

    public long getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender == null ? Gender.unknown : gender;
    }

    /** Nickname, else the user name. */
    public String getDisplayName() {
        return nickname == null || nickname.isEmpty() ? userName : nickname;
    }

    /** Path of the avatar file, or null when the user has none. */
    public String getAvatar() {
        return avatarFile == null ? null : avatarFile.getAbsolutePath();
    }

    public File getAvatarFile() {
        return avatarFile;
    }

    void setAvatarFile(File avatarFile) {
        this.avatarFile = avatarFile;
    }

    /** Whether the signed-in user has this user as a friend. */
    public boolean isFriend() {
        return ImStore.isFriendOfMe(userName);
    }

    /** Decodes the avatar file; answers on the main thread, with an error when there is no avatar. */
    public void getAvatarBitmap(final GetAvatarBitmapCallback callback) {
        final File file = avatarFile;
        ImStore.runOnMain(() -> {
            Bitmap bitmap = file != null && file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
            if (bitmap != null) {
                callback.gotResult(0, "Success", bitmap);
            } else {
                callback.gotResult(ImStore.ERR_NO_AVATAR, "user has no avatar", null);
            }
        });
    }

    @Override
    public String toString() {
        return "UserInfo{userName=" + userName + ", nickname=" + getNickname() + ", gender=" + gender + "}";
    }
}
