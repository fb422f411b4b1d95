/*
 * Robolectric tests of the quiz screen. openFirstTopic taps the first grid cell, takes the intent
 * the grid started for a result and builds QuestActivity from it. The tests then drive pages,
 * answer taps, menu items and the ad objects. Page fragments are found by the tag
 * FragmentPagerAdapter gives them, and the package-visible fields viewPager, listView and
 * answerAdapter are read directly. Posted and delayed work runs only when a test idles the main
 * looper or moves its clock with idleFor. Scores are read back through NoteStore.
 */
package sala.x9.iqtest.logicaltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import sala.x9.iqtest.logicaltest.preferences.NoteStore;

@RunWith(RobolectricTestRunner.class)
public class QuestActivityTest {
    /**
     * openFirstTopic sets main and started, and keeps them for the tests that hand the quiz result
     * back to the grid.
     */
    MainActivity main;
    Intent started;

    /** Opens the grid's first topic, Number Series (questions 1 to 6), as a tap on its cell does. */
    QuestActivity openFirstTopic() {
        main = MainActivityTest.startMain();
        main.gridView.getChildAt(0).performClick();
        // The grid starts the quiz for a result, and Robolectric does not launch it by itself. So
        // the recorded intent is taken from the started-for-result record and used to build the
        // activity here.
        started = shadowOf(main).getNextStartedActivityForResult().intent;
        QuestActivity quest = Robolectric.buildActivity(QuestActivity.class, started).setup().get();
        idle();
        return quest;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * FragmentPagerAdapter tags each page android:switcher: plus the pager's view id plus the item
     * id, and the item id equals the position unless getItemId is overridden. A page that has not
     * been created yet gives null.
     */
    static QuestActivity.QuestFragment page(QuestActivity quest, int position) {
        return (QuestActivity.QuestFragment) quest.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /**
     * answer is the row index, 0 for A up to 3 for D. performItemClick passes a null view to the
     * list's item click listener, so only the index reaches the app.
     */
    static void tap(QuestActivity quest, int position, int answer) {
        ListView answers = page(quest, position).listView;
        answers.performItemClick(null, answer, 0);
    }

    /**
     * Builds the row afresh from the adapter and returns the drawable resource its background came
     * from. In these tests a right pick leaves the other rows on layout_botron_1. A wrong pick
     * turns the right row to layout_botron_2 and the wrong rows to layout_botron_3, including rows
     * that were never tapped.
     */
    static int background(QuestActivity.QuestFragment page, int answer) {
        View row = page.answerAdapter.getView(answer, null, page.listView);
        return shadowOf(row.getBackground()).getCreatedFromResId();
    }

    /**
     * Builds the row from the dialog list's adapter instead of reading a laid-out child, so any
     * position can be read.
     */
    static String listRow(AlertDialog dialog, int position) {
        ListView list = dialog.findViewById(R.id.lvQuest);
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tvQuest)).getText().toString();
    }

    @Test
    public void gridTapOpensTopicQuiz() {
        QuestActivity quest = openFirstTopic();

        assertEquals(QuestActivity.class.getName(), started.getComponent().getClassName());
        // The grid passes the topic name in the extra Name and its question count, as a string, in
        // the extra Num.
        assertEquals("Number Series", started.getStringExtra("Name"));
        assertEquals("6", started.getStringExtra("Num"));
        ActionBar bar = quest.getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The subtitle is the current page index plus one, over the question count.
        assertEquals("1/6", bar.getSubtitle());
        assertEquals(6, quest.viewPager.getAdapter().getCount());
        QuestActivity.QuestFragment first = page(quest, 0);
        // The question is shown as HTML in a WebView. Robolectric's shadow keeps the data of the
        // last loadDataWithBaseURL call, so the text is checked by substring.
        assertTrue(shadowOf(first.webview).getLastLoadDataWithBaseURL().data.contains("2, 4, 8, 16, ?"));
        assertEquals(4, first.listView.getAdapter().getCount());
        // Row B, at index 1, is 32: the doubling answer and the one the later tests tap as
        // correct.
        assertEquals("32", first.answers.get(1).text);
        // The banner is visible because loadAd on the ad view reports loaded at once.
        assertEquals(View.VISIBLE, quest.adView.getVisibility());
    }

    @Test
    public void rightAndWrongAnswersMarkAndMoveOn() {
        QuestActivity quest = openFirstTopic();
        QuestActivity.QuestFragment first = page(quest, 0);
        // The mark image stays hidden until the question has been answered.
        assertEquals(View.GONE, first.imageView.getVisibility());

        // Tapping B, the right answer, stores note "1" under the question's key "1" and raises the
        // topic's note to "1".
        tap(quest, 0, 1);
        assertEquals("1", NoteStore.getNote(quest, "1"));
        assertEquals("1", NoteStore.getNote(quest, "Number Series"));
        assertEquals(View.VISIBLE, first.imageView.getVisibility());
        assertEquals(R.drawable.layout_botron_2, background(first, 1));
        assertEquals(R.drawable.layout_botron_1, background(first, 0));
        // The pager moves on only after a delay, and 1300 ms of looper time is enough for it to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals(1, quest.viewPager.getCurrentItem());

        // Question 2's right answer is C.
        QuestActivity.QuestFragment second = page(quest, 1);
        tap(quest, 1, 0);
        // A wrong pick stores an empty note for the question and leaves the topic count at "1".
        assertEquals("", NoteStore.getNote(quest, "2"));
        assertEquals("1", NoteStore.getNote(quest, "Number Series"));
        assertEquals(R.drawable.layout_botron_2, background(second, 2));
        assertEquals(R.drawable.layout_botron_3, background(second, 0));
        assertEquals(R.drawable.layout_botron_3, background(second, 3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals(2, quest.viewPager.getCurrentItem());
    }

    @Test
    public void answerMovesOnOnlyFromThePageStillShown() {
        QuestActivity quest = openFirstTopic();
        tap(quest, 0, 1);
        // The user leaves page 0 before the delayed move runs, so that move must be dropped;
        // otherwise the pager would leave page 3.
        quest.viewPager.setCurrentItem(3);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals(3, quest.viewPager.getCurrentItem());
    }

    @Test
    public void pageChangesSetSubtitleAndShowInterstitial() {
        QuestActivity quest = openFirstTopic();
        // Item 2 gives 3/6.
        quest.viewPager.setCurrentItem(2);
        assertEquals("3/6", quest.getSupportActionBar().getSubtitle());

        // Alternating pages 0 and 1 makes every call a real change, because setting the page
        // already shown fires no change. The setCurrentItem(2) above was change 1, so this loop
        // makes changes 2 to 5.
        for (int change = 2; change <= 5; change++) {
            quest.viewPager.setCurrentItem(change % 2);
        }
        assertTrue(quest.interstitialAd.isLoaded());
        quest.viewPager.setCurrentItem(2);
        // The ad shows on the 6th change and stops being ready at once. Its posted close callback
        // then runs on idle, and the activity loads it again.
        assertFalse("shown at the 6th change", quest.interstitialAd.isLoaded());
        idle();
        assertTrue("reloaded once closed", quest.interstitialAd.isLoaded());

        // After that showing, 20 more changes leave it loaded, and the 21st shows it again.
        for (int change = 1; change <= 20; change++) {
            quest.viewPager.setCurrentItem(change % 2);
        }
        assertTrue(quest.interstitialAd.isLoaded());
        quest.viewPager.setCurrentItem(3);
        assertFalse("shown at the 21st change after", quest.interstitialAd.isLoaded());
    }

    @Test
    public void questionListJumpsAndCloses() {
        QuestActivity quest = openFirstTopic();
        tap(quest, 0, 1);

        // The list dialog names each question and adds " : correct" to a solved one; question 1
        // was just solved.
        shadowOf(quest).clickMenuItem(R.id.action_list);
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Question 1 : correct", listRow(list, 0));
        assertEquals("Question 6", listRow(list, 5));
        ListView rows = list.findViewById(R.id.lvQuest);
        // Tapping row 4 must move the pager to index 4 and close the dialog. idle() runs any
        // posted work before the checks.
        rows.performItemClick(null, 4, 0);
        idle();
        assertEquals(4, quest.viewPager.getCurrentItem());
        assertFalse(list.isShowing());

        shadowOf(quest).clickMenuItem(R.id.action_list);
        list = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button only closes the list.
        list.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(list.isShowing());
    }

    static String answerDialogHtml() {
        WebView answer = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvQuest_Anser);
        return shadowOf(answer).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void rewardedAdShowsAnswerAndExplanation() {
        QuestActivity quest = openFirstTopic();

        // show() posts opened, rewarded and closed callbacks, and idle() runs them. After that the
        // answer dialog's WebView holds the right answer just before a closing anchor tag,
        // together with the explanation.
        shadowOf(quest).clickMenuItem(R.id.action_Answer);
        idle();
        String html = answerDialogHtml();
        assertTrue(html.contains("32</a>"));
        assertTrue(html.contains("Each number is double the one before"));
    }

    @Test
    public void answerFallsBackToInterstitialThenToast() {
        QuestActivity quest = openFirstTopic();
        // Page 1 is question 2, so the answer dialog must show that question's explanation.
        quest.viewPager.setCurrentItem(1);

        // The first tap shows the rewarded ad, which is not ready again until it closes.
        shadowOf(quest).clickMenuItem(R.id.action_Answer);
        // The rewarded ad is not ready again until its posted close runs. So this second tap falls
        // back to the interstitial, whose show() clears its ready flag at once.
        shadowOf(quest).clickMenuItem(R.id.action_Answer);
        assertFalse(quest.interstitialAd.isLoaded());
        // With neither ad ready, the tap only shows a toast.
        shadowOf(quest).clickMenuItem(R.id.action_Answer);
        assertEquals("There are currently no ad to watch", ShadowToast.getTextOfLatestToast());

        // idle() runs both ads' posted callbacks. The closed interstitial gets loaded again.
        idle();
        assertEquals("the rewarded ad's and the interstitial's", 2, ShadowDialog.getShownDialogs().size());
        assertTrue(answerDialogHtml().contains("Three is added each time"));
        assertTrue(quest.interstitialAd.isLoaded());
    }

    @Test
    public void backReturnsOkAfterInterstitialAndGridShowsScore() {
        QuestActivity quest = openFirstTopic();
        tap(quest, 0, 1);

        // Back does not finish at once. It waits until the interstitial's posted close runs on
        // idle, and then finishes with RESULT_OK.
        quest.onBackPressed();
        assertFalse(quest.isFinishing());
        idle();
        assertTrue(quest.isFinishing());
        ShadowActivity result = shadowOf(quest);
        assertEquals(Activity.RESULT_OK, result.getResultCode());

        // Robolectric does not carry the result back to MainActivity by itself, so it is handed
        // over here. 100 ms of looper time then lets the grid refresh question 1's score to 1/6.
        shadowOf(main).receiveResult(started, result.getResultCode(), result.getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Correct : 1/6", MainActivityTest.cell(main, 0, R.id.tvCorrect));
    }

    @Test
    public void upReturnsOk() {
        QuestActivity quest = openFirstTopic();

        // Up finishes at once with RESULT_OK, with no idle needed, unlike back.
        shadowOf(quest).clickMenuItem(android.R.id.home);
        assertTrue(quest.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quest).getResultCode());
    }

    @Test
    public void solvedQuestionAnsweredAgainKeepsScore() {
        QuestActivity quest = openFirstTopic();
        tap(quest, 0, 1);
        // Leaving page 0 and coming back must still show it as solved, with the mark and the right
        // row's background.
        quest.viewPager.setCurrentItem(3);
        quest.viewPager.setCurrentItem(0);
        idle();

        QuestActivity.QuestFragment first = page(quest, 0);
        assertEquals(View.VISIBLE, first.imageView.getVisibility());
        assertEquals(R.drawable.layout_botron_2, background(first, 1));
        // Answering an already solved question again must not count it twice, so the topic note
        // stays "1".
        tap(quest, 0, 1);
        assertEquals("1", NoteStore.getNote(quest, "Number Series"));
    }

    @Test
    public void wrongTapLeavesQuestionUnsolvedAndEndsTheTurn() {
        QuestActivity quest = openFirstTopic();
        // A wrong first tap ends the turn. The right tap that follows is ignored, so the topic
        // note is "0" and the list row carries no " : correct".
        tap(quest, 0, 0);
        tap(quest, 0, 1);

        assertEquals("0", NoteStore.getNote(quest, "Number Series"));
        shadowOf(quest).clickMenuItem(R.id.action_list);
        assertEquals("Question 1", listRow(ShadowAlertDialog.getLatestAlertDialog(), 0));
    }
}
