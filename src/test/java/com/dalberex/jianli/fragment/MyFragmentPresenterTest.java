package com.dalberex.jianli.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.dalberex.jianli.AppTestSupport;
import com.dalberex.jianli.bean.AllUserInfoBean;
import com.dalberex.jianli.bean.UserInfoBean;
import com.dalberex.jianli.fragment.contract.MyFragmentContract;
import com.dalberex.jianli.fragment.presenter.MyFragmentPresenter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

/** MyFragmentPresenter reaches its view through MyFragmentModel. */
public class MyFragmentPresenterTest extends AppTestSupport {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** Keeps what the presenter hands over. */
    private static class FakeView implements MyFragmentContract.MyFragmenView {
        /**
         * Fields stay null or false until their callback runs, and the test polls them with
         * waitUntil.
         */
        UserInfoBean user;
        AllUserInfoBean resume;
        boolean avatarUploaded;
        String error;

        @Override public void eorrorMsg(String msg) { error = msg; }
        @Override public void showAllUserInfo(AllUserInfoBean bean) { resume = bean; }
        @Override public void upAvatarSuccess() { avatarUploaded = true; }
        @Override public void showUserMsg(UserInfoBean bean) { user = bean; }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
    }

    @Test
    public void userResumeAndUploadedAvatarReachTheView() throws Exception {
        String token = signIn("13900004444");
        // A bare activity is enough to serve as the presenter's context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FakeView view = new FakeView();
        MyFragmentPresenter presenter = new MyFragmentPresenter(view, activity);

        presenter.getUserMsg(token);
        presenter.getResumeInfo(token);
        waitUntil(() -> view.user != null && view.resume != null);
        assertEquals("13900004444", view.user.phone);
        // A new user has an empty av until an avatar is uploaded.
        assertEquals("", view.user.av);
        assertEquals("用户4444", view.resume.name);

        File png = temp.newFile("head.png");
        // A real 4×4 PNG, so the upload carries valid image bytes.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        presenter.upAvatar(png, token);
        waitUntil(() -> view.avatarUploaded);
        // Clearing user makes the next wait see only the fresh answer, not the one from before the
        // upload.
        view.user = null;
        presenter.getUserMsg(token);
        waitUntil(() -> view.user != null);
        assertFalse(view.user.av.isEmpty());
        // av is a path relative to the base URL.
        try (InputStream in = new URL(server.baseUrl() + view.user.av).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
        assertNull(view.error);

        // A token the server does not know comes back as 请先登录 through eorrorMsg.
        presenter.getUserMsg("no-such-token");
        waitUntil(() -> view.error != null);
        assertEquals("请先登录", view.error);
    }
}
