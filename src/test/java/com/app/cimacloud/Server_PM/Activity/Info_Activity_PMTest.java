package com.app.cimacloud.Server_PM.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.ads.HomeData;
import app.home3.PmSite;

import com.app.cimacloud.Server_MO.MyApplication;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** PM's info screen asks through its proxy for the title's page, shows its details, and its episodes button keeps the page and opens the episode screen. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_PMTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private PmSite site;

    @Before
    public void start() throws Exception {
        site = new PmSite(folder.getRoot());
    }

    @After
    public void stop() {
        site.stop();
    }

    @Test
    public void theDetailsShowAndTheEpisodesButtonOpensTheEpisodes() throws Exception {
        site.page("pm/7", "<p>A story</p><p>1</p><p>2</p><p>3</p><p>4</p><p>5</p>");
        // Every selector of the info page picks all its elements.
        PmSite.hidden("*", -6849769912488532796L, -6849769955438205756L, -6849770427884608316L, -6849770651222907708L, -6849770694172580668L,
                -6849770702762515260L, -6849770788661861180L, -6849770870266239804L, -6849770883151141692L, -6849770969050487612L,
                -6849771050654866236L, -6849771063539768124L, -6849771149439114044L, -6849771231043492668L, -6849771243928394556L,
                -6849771329827740476L, -6849771411432119100L, -6849771424317020988L, -6849771510216366908L, -6849771591820745532L,
                -6849771604705647420L, -6849771690604993340L, -6849771772209371964L, -6849771888173488956L, -6849771974072834876L,
                -6849772055677213500L, -6849772068562115388L, -6849772077152049980L, -6849772163051395900L, -6849772244655774524L,
                -6849772257540676412L, -6849772266130611004L, -6849772352029956924L, -6849772433634335548L, -6849772446519237436L,
                -6849772455109172028L, -6849772541008517948L, -6849772622612896572L, -6849772635497798460L, -6849772644087733052L,
                -6849772729987078972L, -6849772811591457596L, -6849772824476359484L, -6849772833066294076L, -6849772918965639996L,
                -6849773000570018620L, -6849773013454920508L);
        // The info screen reads the title and its page under the names its openers write them by.
        PmSite.hidden("title", -6849773064994528060L);
        PmSite.hidden("detailUrl", -6849773116534135612L, -6849773314102631228L);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.sessionInfo = new HomeData();
        app.sessionInfo.topCinema = "";
        app.dataStore = site.settings();
        Intent intent = new Intent(app, Info_Activity_PM.class).putExtra("title", "Moon").putExtra("image", "")
                .putExtra("detailUrl", "http://pm.example/pm/7");

        Info_Activity_PM info = Robolectric.buildActivity(Info_Activity_PM.class, intent).setup().get();
        LocalSite.settle(() -> info.card_story.getVisibility() == View.VISIBLE);
        assertTrue(info.titleView.getText().toString().contains("A story"));

        Intent episodes = PmSite.click(info.actionButton);
        assertEquals(Episeod_Activity_PM.class.getName(), episodes.getComponent().getClassName());
        assertEquals("http://pm.example/pm/7", episodes.getStringExtra("-6849765411362806588"));
        assertEquals("http://pm.example/", episodes.getStringExtra("-6849765557391694652"));
        assertTrue(new File(app.getFilesDir(), "-6849765312578558780").isFile());
    }
}
