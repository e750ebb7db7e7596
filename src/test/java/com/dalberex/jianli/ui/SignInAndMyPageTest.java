package com.dalberex.jianli.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.util.SPUtils;
import com.dalberex.jianli.AppTestSupport;
import com.dalberex.jianli.Config;
import com.dalberex.jianli.R;
import com.dalberex.jianli.ui.view.BuyVipActivity;
import com.dalberex.jianli.ui.view.MyOrderOneActivity;
import com.dalberex.jianli.ui.view.QuestionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start, sign-in and the 我的 page in MainActivity. */
public class SignInAndMyPageTest extends AppTestSupport {

    /** Clicks, then lets ButterKnife's debouncing reset so that the next click counts. */
    @Test
    public void withoutTokenLoginComesFirstAndSigningInRestartsMain() {
        // With no token saved, MainActivity sends the user to login and finishes itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty phone is refused before any request: a toast appears, no activity starts and
        // the screen stays open.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.et_phone)).setText("13800001234");
        login.findViewById(R.id.btn_login).performClick();
        // The wait uses peek rather than next, so it leaves the intent in place for nextStarted to
        // read.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Both flags must be set so that the restarted MainActivity replaces the whole task; other
        // flags may also be present.
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clearTask, intent.getFlags() & clearTask);
        assertTrue(login.isFinishing());
        // The token comes only from what LoginActivity saved, so the server check proves the saved
        // token is live.
        String token = SPUtils.get(context, "token", "").toString();
        JsonObject user = call("User", "getUserMsg", "token", token);
        assertEquals(0, user.get("code").getAsInt());
        assertEquals("13800001234", user.getAsJsonObject("data").get("phone").getAsString());
        // A new user gets 用户 plus the last four digits as nickname, and an empty av.
        assertEquals("用户1234", SPUtils.get(context, "nickname", "x"));
        assertEquals("", SPUtils.get(context, "av", "x"));
    }

    @Test
    public void myPageShowsUserVipLineAndServiceWechat() {
        String token = signIn("13800005678");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both the user request and the service-WeChat request, since they answer
        // separately.
        waitUntil(() -> !text(main, R.id.txt_phone).isEmpty() && !text(main, R.id.txt_wx).isEmpty());
        assertEquals("用户5678", text(main, R.id.txt_name));
        assertEquals("13800005678", text(main, R.id.txt_phone));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_open_vip).getVisibility());
        // A user without VIP sees the open button and no end date.
        assertEquals(View.GONE, main.findViewById(R.id.txt_vip_end).getVisibility());
        String wechat = call("Index", "getKfMsg").getAsJsonObject("data").getAsJsonObject("msg").get("wex").getAsString();
        assertEquals(wechat, text(main, R.id.txt_wx));
        click(main.findViewById(R.id.copyWx));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(wechat, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        String priceId = call("Vip", "getVipList").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("price_id").getAsString();
        server.markPaid(call("Order", "addOrder", "token", token, "price_id", priceId)
                .getAsJsonObject("data").get("order_id").getAsString());
        String endtime = call("User", "getUserMsg", "token", token).getAsJsonObject("data").get("endtime").getAsString();
        // A fresh MainActivity, so the page loads the VIP state anew.
        MainActivity vip = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> vip.findViewById(R.id.txt_vip_end).getVisibility() == View.VISIBLE);
        // Only the part of endtime before its first space is shown.
        assertEquals("会员到期时间: " + endtime.split(" ")[0], text(vip, R.id.txt_vip_end));
        assertEquals(View.GONE, vip.findViewById(R.id.btn_open_vip).getVisibility());
    }

    @Test
    public void myPageEntriesOpenTheirScreens() {
        signIn("13800002222");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_open_vip));
        assertEquals(BuyVipActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main.findViewById(R.id.txt_vip_end2));
        assertEquals(MyOrderOneActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Config.id is static and shared between tests, so it is reset before the click that
        // should set it to 1.
        Config.id = 0;
        click(main.findViewById(R.id.txt_ques));
        assertEquals(1, Config.id);
        Intent question = nextStarted();
        assertEquals(QuestionActivity.class.getName(), question.getComponent().getClassName());

        // Built from the started intent, so QuestionActivity gets the same extras the page sent.
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class, question).setup().get();
        TextView title = activity.findViewById(R.id.txt_news_title);
        // The article arrives asynchronously, and a non-empty title marks it as shown.
        waitUntil(() -> title.getText().length() > 0);
        JsonObject article = call("Article", "getArticleMsg", "article_id", "1").getAsJsonObject("data").getAsJsonObject("article_msg");
        assertEquals(article.get("title").getAsString(), title.getText().toString());
        // The content is HTML that the screen shows as parsed text, so the expected value goes
        // through Html.fromHtml too.
        assertEquals(Html.fromHtml(article.get("content").getAsString()).toString(),
                ((TextView) activity.findViewById(R.id.txt_news_content)).getText().toString());
    }

    @Test
    public void switchingUserClearsOpenIdAndLogoutRefusesTheOldToken() {
        String token = signIn("13800003333");
        SPUtils.put(context, "openId", "wx-open-id");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // btn_ok switches user: it drops the saved openId and opens login.
        click(main.findViewById(R.id.btn_ok));
        assertEquals("", SPUtils.get(context, "openId", "x"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // btn_del logs out through the server, so login starts only once the request has answered.
        click(main.findViewById(R.id.btn_del));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After logout, the old token gets a non-zero code.
        assertNotEquals(0, call("User", "getUserMsg", "token", token).get("code").getAsInt());
    }
}
