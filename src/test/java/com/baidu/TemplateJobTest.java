package com.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.edit.multimedia.template.TemplateListActivity;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;
import com.net.weishibao.redirect.resolverD.interface4.AppTestBase;

import org.junit.After;
import org.junit.Test;

/**
 * Job "use a template": the template list is the SDK's licence-keyed download. The app has no licence key and the
 * SDK's licence check refuses it, so the list takes its failure path: the refusal is shown and no template is offered.
 * Nothing in the app starts this screen; it is opened the way its own start helper does.
 */
public class TemplateJobTest extends AppTestBase {
    @After
    public void endSession() {
        ShortVideoSupport.noSession();
    }

    @Test
    public void theTemplateListIsRefusedWithoutALicence() {
        Activity caller = host.launch();
        TemplateListActivity.startActivity(caller);
        host.settle();

        assertTrue(host.current() instanceof TemplateListActivity);
        assertEquals("license  is not valid", AppHost.lastToast());
        RecyclerView list = (RecyclerView) host.find("recycler_template");
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
