// Part of the JMessage IM stand-in (the IM SDK is not served by Maven; this class is the stand-in's
// own): the in-process directory of users, groups, conversations, messages, friends and chat-room
// members, message delivery, and the event bus that reaches the receivers registered with
// JMessageClient. It starts with the IM service's seed groups (groups.json beside this class); what it
// keeps stays in the process and ends with it. The IM accounts mirror the app
// server's users (an account's name is a user's user_id): a new user record takes the nickname the
// app server holds for that user, read from the server at the wsb.server setting when it is set.
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.api.BasicCallback;

public final class ImStore {

    private static final String TAG = "JMessageStandIn";

    // Result codes of this stand-in (0 is success).
    public static final int ERR_NOT_LOGGED_IN = 900001;
    public static final int ERR_WRONG_PASSWORD = 900002;
    public static final int ERR_USER_EXISTS = 900003;
    public static final int ERR_INVALID_ARGUMENT = 900004;
    public static final int ERR_NO_AVATAR = 900005;
    public static final int ERR_ALREADY_SENT = 900006;
    public static final int ERR_NO_GROUP = 900007;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EVENT_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "jmessage-events");
        t.setDaemon(true);
        return t;
    });

    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<Long, GroupInfo> groups = new HashMap<>();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, LinkedHashMap<String, Conversation>> conversations = new HashMap<>();
    private static final Map<String, Set<String>> friends = new HashMap<>();
    private static final Map<String, Set<String>> chatRoomMembers = new HashMap<>();
    private static final Map<String, Set<String>> groupMembers = new HashMap<>();
    private static final List<Object> receivers = new CopyOnWriteArrayList<>();
    private static String me;
    private static long nextUserId = 1;
    private static int nextMessageId = 1;
    private static long nextServerMessageId = 1;

    static {
        try (InputStream in = ImStore.class.getResourceAsStream("groups.json")) {
            JSONArray seed = new JSONObject(read(in)).getJSONArray("groups");
            for (int i = 0; i < seed.length(); i++) {
                JSONObject g = seed.getJSONObject(i);
                groups.put(g.getLong("id"), new GroupInfo(g.getLong("id"), g.getString("name")));
                Set<String> members = new LinkedHashSet<>();
                members.add(g.getString("owner"));
                JSONArray more = g.getJSONArray("members");
                for (int j = 0; j < more.length(); j++) members.add(more.getString(j));
                groupMembers.put(g.getString("id"), members);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the seed groups", e);
        }
    }

    private ImStore() {
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    public static void runOnMain(Runnable r) {
        MAIN.post(r);
    }

    public static void result(final BasicCallback callback, final int code, final String desc) {
        if (callback != null) runOnMain(() -> callback.gotResult(code, desc));
    }

    // ---- users and sign-in ----

    /** The user with this name; a name never seen before gets a new record. */
    public static synchronized UserInfo user(String name, String appKey) {
        UserInfo u = users.get(name);
        if (u == null) {
            u = new UserInfo(nextUserId++, name, appKey);
            u.setNickname(serverNickname(name));
            users.put(name, u);
        }
        return u;
    }

    /** The nickname the app server holds for the user whose user_id is this name, or null. */
    private static String serverNickname(String name) {
        String server = System.getProperty("wsb.server");
        if (server == null) return null;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server + "uiface/qqa?p0=A-user-search&p1=searchUserID&p2="
                    + URLEncoder.encode(name, "UTF-8")).openConnection();
            try (InputStream in = c.getInputStream()) {
                JSONArray found = new JSONArray(read(in));
                return found.length() == 0 ? null : found.getJSONObject(0).optString("nickname", null);
            } finally {
                c.disconnect();
            }
        } catch (IOException | JSONException e) {
            Log.w(TAG, "no nickname for " + name + ": " + e);
            return null;
        }
    }

    // ---- groups ----

    /** The group with this id (a seed group, or one a conversation has been held in), or null. */
    public static synchronized GroupInfo group(long id) {
        return groups.get(id);
    }

    static synchronized UserInfo userOf(String name) {
        return user(name, null);
    }

    public static synchronized UserInfo me() {
        return me == null ? null : users.get(me);
    }

    /** Registers a password for a name; fails when the name already has one. */
    public static synchronized int register(String name, String password) {
        if (passwords.containsKey(name)) return ERR_USER_EXISTS;
        user(name, null);
        passwords.put(name, password);
        return 0;
    }

    /**
     * Signs in. The accounts mirror the app server's users and this process has no account server,
     * so the first sign-in of a name sets its password; later ones must give the same password.
     */
    public static synchronized int login(String name, String password) {
        String known = passwords.get(name);
        if (known != null && !known.equals(password)) return ERR_WRONG_PASSWORD;
        if (known == null) passwords.put(name, password);
        user(name, null);
        me = name;
        return 0;
    }

    public static synchronized void logout() {
        me = null;
    }

    public static synchronized void setAvatar(UserInfo user, java.io.File file) {
        user.setAvatarFile(file);
    }

    // ---- friends ----

    static synchronized boolean isFriendOfMe(String name) {
        Set<String> set = me == null ? null : friends.get(me);
        return set != null && set.contains(name);
    }

    public static synchronized List<UserInfo> friendsOfMe() {
        List<UserInfo> out = new ArrayList<>();
        Set<String> set = me == null ? null : friends.get(me);
        if (set != null) for (String n : set) out.add(users.get(n));
        return out;
    }

    /** Makes the signed-in user and this user friends of each other. */
    public static synchronized void befriend(String name) {
        user(name, null);
        friendSet(me).add(name);
        friendSet(name).add(me);
    }

    private static Set<String> friendSet(String owner) {
        Set<String> set = friends.get(owner);
        if (set == null) {
            set = new LinkedHashSet<>();
            friends.put(owner, set);
        }
        return set;
    }

    // ---- chat rooms ----

    public static synchronized void enterChatRoom(long roomId) {
        Set<String> members = chatRoomMembers.get(String.valueOf(roomId));
        if (members == null) {
            members = new LinkedHashSet<>();
            chatRoomMembers.put(String.valueOf(roomId), members);
        }
        members.add(me);
    }

    public static synchronized void leaveChatRoom(long roomId) {
        Set<String> members = chatRoomMembers.get(String.valueOf(roomId));
        if (members != null) members.remove(me);
    }

    // ---- conversations ----

    static synchronized Conversation conversationOfMe(ConversationType type, String targetId, String appKey, boolean create) {
        if (me == null) return null;
        return conversation(me, type, targetId, appKey, create);
    }

    public static synchronized Conversation getConversationOfMe(ConversationType type, String targetId) {
        return conversationOfMe(type, targetId, null, false);
    }

    /** The app keys callers pass vary, so a conversation is keyed by kind and target only. */
    private static Conversation conversation(String owner, ConversationType type, String targetId, String appKey, boolean create) {
        LinkedHashMap<String, Conversation> mine = conversations.get(owner);
        if (mine == null) {
            if (!create) return null;
            mine = new LinkedHashMap<>();
            conversations.put(owner, mine);
        }
        String key = type + ":" + targetId;
        Conversation c = mine.get(key);
        if (c == null && create) {
            Object info;
            switch (type) {
                case single:
                    info = user(targetId, appKey);
                    break;
                case group:
                    GroupInfo g = groups.get(Long.parseLong(targetId));
                    if (g == null) {
                        g = new GroupInfo(Long.parseLong(targetId), null);
                        groups.put(g.getGroupID(), g);
                    }
                    info = g;
                    break;
                default:
                    info = null;
            }
            c = new Conversation(owner, type, targetId, appKey, info);
            mine.put(key, c);
        }
        return c;
    }

    /** The signed-in user's conversations, the one with the newest message first. */
    public static synchronized List<Conversation> conversationsOfMe() {
        List<Conversation> out = new ArrayList<>();
        LinkedHashMap<String, Conversation> mine = me == null ? null : conversations.get(me);
        if (mine != null) out.addAll(mine.values());
        Collections.sort(out, (a, b) -> Long.compare(lastTime(b), lastTime(a)));
        return out;
    }

    private static long lastTime(Conversation c) {
        Message m = c.getLatestMessage();
        return m == null ? 0 : m.getCreateTime();
    }

    public static synchronized int unreadOfMe() {
        int n = 0;
        for (Conversation c : conversationsOfMe()) n += c.unReadMsgCnt;
        return n;
    }

    // ---- messages ----

    static synchronized Message newMessage(Conversation conv, MessageContent content, MessageDirect direct,
                                           UserInfo from, MessageStatus status) {
        return new Message(nextMessageId++, conv, content, direct, from, status, System.currentTimeMillis());
    }

    /**
     * Sends a message made by Conversation.createSendMessage: a received copy goes into each
     * recipient's conversation (the target user, or the group's or chat room's other members). Receivers registered in this process get MessageEvent /
     * ChatRoomMessageEvent for copies addressed to the signed-in user. The message's
     * send-complete callback then runs on the main thread.
     */
    public static void send(final Message m, boolean needReceipt) {
        int code = 0;
        String desc = "Success";
        final List<Object> events = new ArrayList<>();
        synchronized (ImStore.class) {
            if (me == null || !me.equals(m.conversation.owner)) {
                code = ERR_NOT_LOGGED_IN;
                desc = "the sender is not signed in";
                m.status = MessageStatus.send_fail;
            } else if (m.status == MessageStatus.send_success || m.getDirect() != MessageDirect.send) {
                code = ERR_ALREADY_SENT;
                desc = "message already sent or received";
            } else {
                m.status = MessageStatus.send_success;
                m.serverMessageId = nextServerMessageId++;
                Conversation conv = m.conversation;
                String sender = m.getFromUser().getUserName();
                List<String> recipients = new ArrayList<>();
                if (conv.getType() == ConversationType.single) {
                    recipients.add(conv.getTargetId());
                } else {
                    Set<String> members = (conv.getType() == ConversationType.group ? groupMembers : chatRoomMembers)
                            .get(conv.getTargetId());
                    if (members != null) {
                        for (String n : new HashSet<>(members)) if (!n.equals(sender)) recipients.add(n);
                    }
                }
                if (needReceipt) m.setUnreceiptCnt(recipients.size());
                List<Message> roomCopiesForMe = new ArrayList<>();
                for (String r : recipients) {
                    Conversation rc = conv.getType() == ConversationType.single
                            ? conversation(r, ConversationType.single, sender, null, true)
                            : conversation(r, conv.getType(), conv.getTargetId(), null, true);
                    Message copy = newMessage(rc, m.getContent(), MessageDirect.receive, m.getFromUser(),
                            MessageStatus.receive_success);
                    copy.serverMessageId = m.serverMessageId;
                    copy.origin = needReceipt ? m : null;
                    rc.messages.add(copy);
                    rc.unReadMsgCnt++;
                    if (r.equals(me)) {
                        if (rc.getType() == ConversationType.chatroom) roomCopiesForMe.add(copy);
                        else events.add(new MessageEvent(copy));
                    }
                }
                if (!roomCopiesForMe.isEmpty()) events.add(new ChatRoomMessageEvent(roomCopiesForMe));
            }
        }
        final int c = code;
        final String d = desc;
        runOnMain(() -> {
            BasicCallback cb = m.onSendCompleteCallback;
            if (cb != null) cb.gotResult(c, d);
        });
        for (Object e : events) postEvent(e);
    }

    // ---- events ----

    public static void registerReceiver(Object receiver) {
        if (receiver != null && !receivers.contains(receiver)) receivers.add(receiver);
    }

    public static void unregisterReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /**
     * Calls each registered receiver's public one-argument methods that take this event:
     * onEventMainThread on the main thread, onEvent and onEventBackgroundThread on an event thread.
     */
    public static void postEvent(final Object event) {
        for (final Object r : receivers) {
            for (final Method m : r.getClass().getMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (p.length != 1 || !p[0].isInstance(event)) continue;
                String name = m.getName();
                if ("onEventMainThread".equals(name)) {
                    MAIN.post(() -> deliver(r, m, event));
                } else if ("onEvent".equals(name) || "onEventBackgroundThread".equals(name)) {
                    EVENT_THREAD.execute(() -> deliver(r, m, event));
                }
            }
        }
    }

    private static void deliver(Object receiver, Method m, Object event) {
        if (!receivers.contains(receiver)) return;
        try {
            m.setAccessible(true);
            m.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "receiver " + receiver + " failed on " + event, e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "cannot call " + m, e);
        }
    }
}
