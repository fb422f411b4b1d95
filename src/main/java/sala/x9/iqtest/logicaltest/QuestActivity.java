/*
 * Runs one named quiz as a swipeable pager of question pages, with banner, interstitial and
 * rewarded-video ads around it. onCreate reads the quiz name and question count from the launching
 * intent and sets up the ads. loadQuests then fills the static quests list and questCount from the
 * database before the pager adapter is attached. Each QuestFragment reads its question from that
 * static list by position, grades a tap, records the result through NoteStore and may advance the
 * pager. The answer menu item shows an ad first, and the answer dialog for the current page opens
 * once the reward is granted or the interstitial closes.
 */
package sala.x9.iqtest.logicaltest;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedAdListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import java.util.ArrayList;

import sala.x9.iqtest.logicaltest.adapter.AnswerAdapter;
import sala.x9.iqtest.logicaltest.adapter.QuestionAdapter;
import sala.x9.iqtest.logicaltest.database.DataAdapter;
import sala.x9.iqtest.logicaltest.model.Answer;
import sala.x9.iqtest.logicaltest.model.Question;
import sala.x9.iqtest.logicaltest.preferences.NoteStore;

public class QuestActivity extends AppCompatActivity implements RewardedAdListener {

	ViewPager viewPager;
	QuestPagerAdapter pagerAdapter;

	/**
	 * Pager adapter that builds a QuestFragment for each position; its page count is the static
	 * questCount, so questCount must be set before the adapter is attached.
	 */
	public static final class QuestPagerAdapter extends FragmentPagerAdapter {
		QuestFragment currentFragment;

		@Override
		public final Fragment getItem(int position) {
			currentFragment = new QuestFragment();
			// The returned fragment carries only its position and looks the question up in quests
			// itself.
			return QuestFragment.newInstance(position);
		}

		public QuestPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public final int getCount() {
			return questCount;
		}
	}

	// 初始化变量
	static ArrayList<Question> quests = new ArrayList<Question>();
	/**
	 * Static so fragments can use it as the NoteStore key for this quiz's score.
	 */
	static String questName = "";

	AlertDialog shownDialog;
	String questNum = "";
	/**
	 * Index of the page last reported by the pager listener; showAnswerDialog and the fragments'
	 * auto-advance both read it.
	 */
	int currentPosition = 0;

	// 广告mob广告相关变量
	InterstitialAd interstitialAd = null;
	/**
	 * Counter and threshold for showing an interstitial on page changes; see the page listener
	 * below.
	 */
	int adCounter = 0;
	int adThreshold = 5;
	/**
	 * Number of loaded questions, static because the static adapter and fragments read it.
	 */
	static int questCount = 0;

	private RewardedVideoAd rewardedVideoAd;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Up navigation returns RESULT_OK with an empty intent and closes the quiz.
		case android.R.id.home:
			this.setResult(RESULT_OK, new Intent());
			finish();
			break;
		case R.id.action_list:

			LayoutInflater inflater = LayoutInflater.from(this);
			View dialoglayout = inflater.inflate(R.layout.dialog_listquest,
					null);

			AlertDialog.Builder builder = new AlertDialog.Builder(QuestActivity.this, AlertDialog.THEME_HOLO_LIGHT);
			builder.setView(dialoglayout);

			ListView questListView = dialoglayout
					.findViewById(R.id.lvQuest);

			QuestionAdapter itemAdapter = new QuestionAdapter(
					QuestActivity.this, quests);

			questListView.setAdapter(itemAdapter);

			questListView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						public void onItemClick(AdapterView<?> parent,
								View view, int pos, long id) {

							// List indices match pager positions because both come from the same
							// quests list.
							viewPager.setCurrentItem(pos);
							shownDialog.cancel();

						}
					});

			builder.setPositiveButton("Close",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int i) {
							dialog.cancel();
							dialog.dismiss();
						}
					});
			// shownDialog always holds the most recent dialog, and it is this dialog that a list item
			// click cancels.
			shownDialog = builder.create();
			shownDialog.setCancelable(false);
			shownDialog.show();
			break;

		case R.id.action_Answer:
			// The rewarded video is preferred, and its answer dialog opens from onRewarded; with
			// only an interstitial ready, the dialog opens when that ad closes.
			if (rewardedVideoAd.isLoaded()) {
				rewardedVideoAd.show();
			} else if (interstitialAd.isLoaded()) {
				interstitialAd.show();
				// This listener replaces any earlier one, so closing this ad reloads a fresh
				// interstitial and then shows the answer.
				interstitialAd.setAdListener(new AdListener() {

					@Override
					public void onAdClosed() {
						super.onAdClosed();
						interstitialAd.loadAd(new AdRequest.Builder().build());
						showAnswerDialog();
					}
				});
			} else {
				// If neither ad is ready, the answer is not shown.
				Toast.makeText(this, "There are currently no ad to watch",
						Toast.LENGTH_SHORT).show();
			}

			break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	AdView adView;
	private AdRequest adRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quest);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// questNum is used only as subtitle text, as in "3/20".
		questName = getIntent().getStringExtra("Name");
		questNum = getIntent().getStringExtra("Num");

		setSubtitle("1/" + questNum);
		viewPager = findViewById(R.id.pager);
		// 载入评分数据
		if (NoteStore.getNote(this, questName).equals(""))
			NoteStore.saveNote(this, questName, "0");

		// The banner is made visible when an ad loads and removed from the layout when loading
		// fails.
		adView = findViewById(R.id.av_banner);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdLeftApplication() {
			}
		});

		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// 创建Interstitial广告
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_full));

		interstitialAd.loadAd(new AdRequest.Builder().build());

		// Rewarded video events come back to this activity through the RewardedAdListener methods
		// below.
		rewardedVideoAd = MobileAdsSettingManager.getInstance().getRewardedVideoAdInstance(this);
		rewardedVideoAd.setRewardedVideoAdListener(this);

		rewardedVideoAd.loadAd(getString(R.string.ad_unit_video),
				new AdRequest.Builder().build());

		// 指定切换动作
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				try {
					// The pager position is zero-based, so one is added for the subtitle; an
					// exception here is ignored so the ad counting below still runs.
					currentPosition = viewPager.getCurrentItem();
					setSubtitle(currentPosition + 1 + "/" + questNum);
				} catch (Exception ex) {

				}
				// Starting from 0 with threshold 5, changes one to five raise the counter to 5 and
				// the sixth change triggers an interstitial; the threshold then becomes 20, so
				// later ones come on every twenty-first change.
				if (adCounter == adThreshold) {
					adThreshold = 20;
					adCounter = 0;

					// If no interstitial is loaded at the threshold, it is skipped but the counter
					// is still reset.
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd
								.setAdListener(new AdListener() {

									@Override
									public void onAdClosed() {
										super.onAdClosed();
										// Reloading after close keeps an ad ready for the next
										// threshold, the answer button or back.
										interstitialAd
												.loadAd(new AdRequest.Builder().build());
									}
								});
					}
				} else {
					adCounter++;
				}
			}

		});
		// Questions are loaded last, after the page listener is in place.
		loadQuests();
	}

	/**
	 * Builds the answer dialog for the question at currentPosition: the text of the option named
	 * by correctOption plus its explanation, rendered as HTML in a WebView. If correctOption is
	 * none of "A" to "D", the answer part is empty.
	 */
	final void showAnswerDialog() {
		String answerstr = "";
		LayoutInflater inflater = LayoutInflater.from(this);
		View dialoglayout = inflater.inflate(R.layout.dialog_answer,
				null);

		AlertDialog.Builder builder = new AlertDialog.Builder(QuestActivity.this, AlertDialog.THEME_HOLO_LIGHT);
		builder.setView(dialoglayout);

		WebView webview = dialoglayout.findViewById(R.id.tvQuest_Anser);
		if (quests.get(currentPosition).correctOption.equals("A"))
			answerstr = quests.get(currentPosition).answerA;
		else if (quests.get(currentPosition).correctOption.equals("B"))
			answerstr = quests.get(currentPosition).answerB;
		else if (quests.get(currentPosition).correctOption.equals("C"))
			answerstr = quests.get(currentPosition).answerC;
		else if (quests.get(currentPosition).correctOption.equals("D"))
			answerstr = quests.get(currentPosition).answerD;

		String mime = "text/html";
		String encoding = "UTF-8";
		String htmlText = "<html><head>\n"
				+ "<title></title>\n"
				+ "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n"
				+ "</head><body style=\" padding:10px\"> <a style=\"color:#263238\">Answer: </a><a style=\"color:#0dd216\">"
				+ answerstr
				+ "</a></br></br> <a style=\"color:#263238\">Explanation :"
				+ quests.get(currentPosition).explanation + "</a></br></br></body></html>";

		webview.loadDataWithBaseURL(null, htmlText, mime, encoding, null);

		builder.setPositiveButton("Close",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int i) {
						dialog.cancel();
						dialog.dismiss();
					}
				});

		// Not cancelable, so only the Close button dismisses it.
		shownDialog = builder.create();
		shownDialog.setCancelable(false);
		shownDialog.show();

	}

	/**
	 * Makes sure the action bar is shown before setting its subtitle.
	 */
	private void setSubtitle(String str1) {
		android.support.v7.app.ActionBar actionBar = getSupportActionBar();
		actionBar.show();
		actionBar.setSubtitle(str1);
	}

	@Override
	public void onBackPressed() {
		// When an interstitial is loaded, finishing waits until that ad closes, so the result is
		// set inside its close listener.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
			interstitialAd.setAdListener(new AdListener() {

				@Override
				public void onAdClosed() {
					super.onAdClosed();
					Intent intent = new Intent();
					setResult(RESULT_OK, intent);
					finish();
				}
			});
		} else {
			setResult(RESULT_OK, new Intent());
			finish();
		}

	}

	@Override
	public void onPause() {
		// The rewarded video ad follows the activity lifecycle through pause, resume and destroy.
		rewardedVideoAd.pause(this);
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		rewardedVideoAd.destroy(this);
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		rewardedVideoAd.resume(this);
		super.onResume();
	}

	@Override
	public final void onRewardedAdClosed() {
		// A new rewarded video is requested after each close so the next answer request can use
		// one.
		rewardedVideoAd.loadAd(getString(R.string.ad_unit_video),
				new AdRequest.Builder().build());
	}

	@Override
	public final void onRewardedAdLoaded() {

	}

	@Override
	public final void onRewarded(RewardItem reward) {
		// The answer is revealed only when the reward is granted, not when the video is merely
		// closed.
		showAnswerDialog();
	}

	@Override
	public final void onRewardedAdOpened() {

	}

	@Override
	public final void onRewardedVideoStarted() {

	}

	@Override
	public final void onRewardedAdFailedToLoad(int errorCode) {

	}

	@Override
	public final void onRewardedVideoCompleted() {

	}

	@Override
	public final void onVideoCompleted() {

	}

	/**
	 * Replaces the static question list with the questions stored for questName, then attaches a
	 * new pager adapter. The adapter must come after questCount is set because getCount reads it;
	 * with no questions the pager has zero pages.
	 */
	private void loadQuests() {
		quests.clear();
		questCount = 0;
		DataAdapter databaseHandler =  new DataAdapter(this);
		databaseHandler.createDatabase();
		databaseHandler.openDatabase();
		ArrayList<Question> nquests = databaseHandler.getQuestions(
				questName);

		if (nquests.size() > 0)
			for (int i = 0; i < nquests.size(); i++) {
				quests.add(nquests.get(i));
				questCount++;
			}
		// The database is closed once the questions have been copied into quests.
		databaseHandler.helper.close();	
		pagerAdapter = new QuestPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
	}

	/**
	 * One question page. isReady lets a tap be graded once, isAnswered marks a question already
	 * solved in NoteStore, and position is the pager index from the arguments.
	 */
	public static final class QuestFragment extends Fragment {
		Question currentQuest;
		AnswerAdapter answerAdapter;
		ArrayList<Answer> answers = new ArrayList<Answer>();
		ListView listView;
		WebView webview;
		ImageView imageView;

		Boolean isReady = false;
		String correctAnswer = "";
		Boolean isAnswered = false;
		int position = 0;

		/**
		 * The position travels in the arguments so the fragment can find its question in quests.
		 */
		static QuestFragment newInstance(int num) {
			QuestFragment f = new QuestFragment();
			Bundle args = new Bundle();
			args.putInt("position", num);
			f.setArguments(args);
			return f;
		}

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View v = inflater.inflate(R.layout.item_pag, container, false);

			webview = v.findViewById(R.id.tvQuest);
			listView = v.findViewById(R.id.lvAnswer);
			answerAdapter = new AnswerAdapter(getActivity(), answers);
			listView.setAdapter(answerAdapter);
			imageView = v.findViewById(R.id.imvCheck);
			try {
				// Everything that depends on the question sits in this try; if the lookup fails,
				// the page is returned with empty views and no click handling.
				position = getArguments().getInt("position");
				currentQuest = quests.get(position);
				isReady = true;

				String mime = "text/html";
				String encoding = "UTF-8";

				String text = "<html><head>\n"
						+ "<title></title>\n"
						+ "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n"
						+ "</head><body>" + currentQuest.question
						+ "</body></html>";

				webview.loadDataWithBaseURL(null, text, mime, encoding, null);

				// Answers are added in A to D order, and grading compares option texts with
				// correctAnswer, so two options with equal text would both be marked correct.
				answers.clear();
				answers.add(new Answer(currentQuest.answerA));
				answers.add(new Answer(currentQuest.answerB));
				answers.add(new Answer(currentQuest.answerC));
				answers.add(new Answer(currentQuest.answerD));
				if (currentQuest.correctOption.equals("A"))
					correctAnswer = currentQuest.answerA;
				else if (currentQuest.correctOption.equals("B"))
					correctAnswer = currentQuest.answerB;
				else if (currentQuest.correctOption.equals("C"))
					correctAnswer = currentQuest.answerC;
				else if (currentQuest.correctOption.equals("D"))
					correctAnswer = currentQuest.answerD;

				// 已经回答过这道题则显示标记并标出正确答案
				if (NoteStore.getNote(getActivity(), currentQuest.id)
						.equals("1")) {
					// A question stored as "1" is shown solved: the check mark is visible, the
					// correct option gets state 1, and isReady is false so taps are ignored.
					imageView.setVisibility(View.VISIBLE);
					isAnswered = true;
					isReady = false;
					if (answers.size() > 0)
						for (int i = 0; i < answers.size(); i++) {
							if (answers.get(i).text
									.equals(correctAnswer)) {
								answers.get(i).state = 1;
							}
						}

				}
				// 没有回答则隐藏标记
				else {
					isAnswered = false;
					imageView.setVisibility(View.GONE);
				}
				answerAdapter.notifyDataSetChanged();
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int pos, long id) {
						// Only the first tap on an unsolved page is graded; later taps are ignored
						// until the fragment is rebuilt.
						if (isReady) {
							isReady = false;

							Answer chosenAnswer = (Answer) answerAdapter
									.getItem(pos);

							// A correct tap stores "1" for this question and adds one to the quiz
							// score, which onCreate started at "0" so parseInt succeeds; a score
							// of "4" becomes "5".
							if (chosenAnswer.text.equals(correctAnswer)) {
								NoteStore.saveNote(getActivity(),
										currentQuest.id, "1");
								if (!isAnswered) {
									imageView
											.setVisibility(View.VISIBLE);
									int score = Integer
											.parseInt(NoteStore
													.getNote(getActivity(),
															questName)) + 1;
									NoteStore.saveNote(getActivity(), questName,
											String.valueOf(score));
								}
								if (answers.size() > 0)
									for (int i = 0; i < answers.size(); i++) {
										if (answers.get(i).text
												.equals(correctAnswer)) {
											answers.get(i).state = 1;
										}
									}

							} else {

								// A wrong tap stores nothing, so a rebuilt page can be answered
								// again; the correct option gets state 1 and every other option
								// state 3.
								if (answers.size() > 0)
									for (int i = 0; i < answers.size(); i++) {
										if (answers.get(i).text
												.equals(correctAnswer)) {
											answers.get(i).state = 1;
										} else {
											answers.get(i).state = 3;
										}
									}
							}

							answerAdapter.notifyDataSetChanged();
							// After 1.3 seconds the pager advances one page, but only if this page
							// is still current and is not the last; with 10 questions, position 9
							// stays put. Any exception, such as one from a detached fragment, is
							// ignored.
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									try {
										QuestActivity act = (QuestActivity) getActivity();
										if (position == act.currentPosition) {
											if (position < questCount - 1)
												act.viewPager.setCurrentItem(act.currentPosition + 1);
										}
									} catch (Exception ex) {

									}

								}
							}, 1300);

						}
					}
				});

			} catch (Exception ex) {

			}

			return v;
		}
	}

}
