// Stand-in for DanmakuFlameMaster (not served by Maven): the danmaku settings holder, with the factory
// that makes danmaku (mDanmakuFactory).
package master.flame.danmaku.danmaku.model.android;

public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }
}
