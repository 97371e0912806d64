package com.app.cimacloud.Server_CM.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import app.ads.HomeData;
import app.ui.CmHome;

import com.app.cimacloud.Server_MO.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LocalSite;

/** CM's info screen asks its site for the title's page, shows its details, and its episodes button opens the episode screen with the title. */
@RunWith(RobolectricTestRunner.class)
public class Info_Activity_CMTest {
    @Rule
    public LocalSite site = new LocalSite();

    @Test
    public void theDetailsShowAndTheEpisodesButtonOpensTheEpisodes() throws InterruptedException {
        site.page("//cm/7", "<p>A story</p><p>1</p><p>2</p><p>3</p><p>4</p><p>5</p><p>6</p><p>7</p>");
        // Every selector of the info page picks all its elements.
        CmHome.hidden(site, "*", -6849487359475030844L, -6849488020899994428L, -6849488364497378108L, -6849488484756462396L,
                -6849488673735023420L, -6849488892778355516L, -6849489060282080060L, -6849489378109659964L, -6849489442534169404L,
                -6849489829081226044L, -6849489841966127932L, -6849489863440964412L, -6849489876325866300L, -6849489897800702780L,
                -6849489910685604668L, -6849489932160441148L, -6849489945045343036L, -6849489966520179516L, -6849489979405081404L,
                -6849490000879917884L, -6849490013764819772L, -6849490035239656252L, -6849490048124558140L, -6849490069599394620L,
                -6849490082484296508L, -6849490310117563196L, -6849490323002465084L, -6849490331592399676L, -6849490344477301564L,
                -6849490353067236156L, -6849490365952138044L, -6849490374542072636L, -6849490387426974524L, -6849490396016909116L,
                -6849490408901811004L, -6849490417491745596L, -6849490430376647484L, -6849490438966582076L, -6849490451851483964L,
                -6849490460441418556L, -6849490473326320444L);
        // The info screen reads the title and its page under the names its openers write them by.
        site.hidden(-6849490761089129276L, "title").hidden(-6849490812628736828L, "detailUrl").hidden(-6849491005902265148L, "detailUrl");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.sessionInfo = new HomeData();
        app.sessionInfo.coolCima = "";
        app.dataStore = CmHome.settings(site);
        Intent intent = new Intent(app, Info_Activity_CM.class).putExtra("title", "Moon").putExtra("image", "")
                .putExtra("detailUrl", "http://cm.example/cm/7");

        Info_Activity_CM info = Robolectric.buildActivity(Info_Activity_CM.class, intent).setup().get();
        LocalSite.settle(() -> info.storyCard.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, info.episodesLayout.getVisibility());

        Intent episodes = CmHome.click(info.episodesLayout);
        assertEquals(Episeod_Activity_CM.class.getName(), episodes.getComponent().getClassName());
        assertEquals("http://cm.example/cm/7", episodes.getStringExtra("-6849481582744017724"));
    }
}
