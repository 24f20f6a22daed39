// Stand-in for the Baidu short-video SDK (not served by Maven): a shader of a transition or effect, with
// the resource it reads.
package com.baidu.minivideo.effect.core.vlogedit;

public class ShaderConfig implements Cloneable {
    public String name;
    public String resourcePath;

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
