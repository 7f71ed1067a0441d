package com.meldevel.assemblechat.activity.init;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.AnswerDetailActivity;
import com.meldevel.assemblechat.activity.find.NewBusinessActivity;
import com.meldevel.assemblechat.activity.find.NewCourseDetailActivity;
import com.meldevel.assemblechat.activity.find.NewCourseEvaluateActivity;
import com.meldevel.assemblechat.activity.find.NewPublishProblemActivity;
import com.meldevel.backend.CollegeApi;
import com.meldevel.backend.SrtApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The legacy home (activity.init.MainActivity), which nothing in the start chain opens: started
 * with an Intent once the user is signed in, then its SRT, Find (college, share centre) tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LegacyMainTest {

    @Rule
    public final AppHost host = new AppHost();

    private MainActivity openLegacy(String phone) throws Exception {
        host.launchSignedIn(phone);
        host.top().startActivity(new Intent(host.top(), MainActivity.class));
        return host.runUntil(MainActivity.class);
    }

    private View shownText(String text) throws Exception {
        return host.await(() -> AppHost.withText(host.top().getWindow().getDecorView(), text));
    }

    /** The SRT channel lists what the back office published: a live room, a shop, an enterprise. */
    @Test
    @Config(instrumentedPackages = "process.legacy.srt")
    public void srtChannelListsWhatWasPublished() throws Exception {
        SrtApi srt = SrtApi.of(host.server.api());
        srt.addLiveRoom("新品发布会", "主播小王", "", "");
        srt.addEnterprise("云仓科技", "", "");
        openLegacy("13900002360");
        host.tap(R.id.navigation_srt);
        assertNotNull(shownText("新品发布会"));
        host.tapText("企业");
        assertNotNull(shownText("云仓科技"));
    }

    /** The college lists a published course; its detail takes an evaluation; a question asked is listed. */
    @Test
    @Config(instrumentedPackages = "process.legacy.college")
    public void collegeCourseEvaluationAndQuestion() throws Exception {
        CollegeApi.of(host.server.api()).addCourse(2, "开店第一课", "王老师", "选址与定价", "");
        openLegacy("13900002370");
        host.tap(R.id.navigation_find);
        host.tap(R.id.ll_btn_findcollege);
        host.runUntil(NewBusinessActivity.class);
        host.tap(shownText("开店第一课"));

        NewCourseDetailActivity course = host.runUntil(NewCourseDetailActivity.class);
        host.await(() -> "开店第一课".equals(((TextView) course.findViewById(R.id.tv_title)).getText().toString()) ? true : null);
        host.tap(R.id.ll_to_evaluate);
        NewCourseEvaluateActivity evaluate = host.runUntil(NewCourseEvaluateActivity.class);
        host.tap(R.id.rbar_evaluate);
        ((EditText) evaluate.findViewById(R.id.et_evaluate_content)).setText("讲得清楚");
        host.tap(R.id.tv_btn_submit);
        host.runUntil(NewCourseDetailActivity.class);
        course.onBackPressed();
        host.runUntil(NewBusinessActivity.class);
        host.tap(shownText("开店第一课"));
        NewCourseDetailActivity again = host.runUntil(NewCourseDetailActivity.class);
        host.tap(R.id.tab_comment);
        assertNotNull(shownText("讲得清楚"));
        again.onBackPressed();

        host.runUntil(NewBusinessActivity.class);
        host.tapText("知识问答");
        // The pager slides to the tab as frames are drawn.
        View quiz = host.top().findViewById(R.id.tv_btn_quiz);
        host.await(() -> {
            View decor = host.top().getWindow().getDecorView();
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            int[] at = new int[2];
            quiz.getLocationInWindow(at);
            return at[0] == 0 ? true : null;
        });
        host.tap(quiz);
        NewPublishProblemActivity ask = host.runUntil(NewPublishProblemActivity.class);
        ((EditText) ask.findViewById(R.id.et_input_postquestions_questions)).setText("社区小店如何选址才能有稳定客流？");
        ((EditText) ask.findViewById(R.id.et_input_postquestions_describe)).setText("社区店还是商圈店");
        host.tap(R.id.tv_btn_postquestions_post);
        host.runUntil(NewBusinessActivity.class);
        host.tap(shownText("社区小店如何选址才能有稳定客流？"));
        host.runUntil(AnswerDetailActivity.class);
        assertNotNull(shownText("社区店还是商圈店"));
    }
}
