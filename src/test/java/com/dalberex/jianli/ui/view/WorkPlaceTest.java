/*
 * Robolectric tests for the workplace screen, its "more" screen, the per-category
 * WorkDetailFragment pages and the article screen. Expected content comes straight from the
 * Article endpoints through call and is compared with what banners, grids, tabs and text views
 * show once the asynchronous loads have landed, awaited with waitUntil. checkTabs and page locate
 * the fragment the pager makes for each category tab. drag and scrollToEnd produce the pull
 * gestures that load more or refresh a category page. ResumeApplication's user info is cleared
 * before some clicks to check that those clicks fetch it again.
 */
package com.dalberex.jianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberex.jianli.AppTestSupport;
import com.dalberex.jianli.Config;
import com.dalberex.jianli.R;
import com.dalberex.jianli.ResumeApplication;
import com.dalberex.jianli.bean.BannerBean;
import com.dalberex.jianli.fragment.WorkDetailFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The workplace screens, their category pages and the article screen. */
public class WorkPlaceTest extends AppTestSupport {

    /**
     * Calls an Article action with name/value pairs in fields and returns its data.list array.
     */
    private JsonArray list(String action, String... fields) {
        return call("Article", action, fields).getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * Article ids in the order the server returned them.
     */
    private static List<String> ids(JsonArray list) {
        List<String> ids = new ArrayList<>();
        for (JsonElement item : list) {
            ids.add(item.getAsJsonObject().get("article_id").getAsString());
        }
        return ids;
    }

    /**
     * Reads the grid's adapter items as BannerBean.BannerItem. With no adapter yet it returns an
     * empty list, so waits comparing against a non-empty page keep waiting.
     */
    private static List<String> ids(GridView grid) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            ids.add(((BannerBean.BannerItem) grid.getAdapter().getItem(i)).article_id);
        }
        return ids;
    }

    /** Waits for the tabs (children of Config.workTypecatId); selecting each shows a WorkDetailFragment of that category. */
    private void checkTabs(FragmentActivity activity) {
        // The server's child categories of Config.workTypecatId give the expected tab count, order
        // and titles.
        JsonArray cats = call("Article", "getArticleCat", "parent_id", Config.workTypecatId)
                .getAsJsonObject("data").getAsJsonArray("catlist");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        waitUntil(() -> tabs.getTabCount() == cats.size());
        for (int i = 0; i < cats.size(); i++) {
            JsonObject cat = cats.get(i).getAsJsonObject();
            assertEquals(cat.get("cat_name").getAsString(), tabs.getTabAt(i).getText().toString());
            // After selecting the tab, page waits until that category's fragment exists and has a
            // view.
            tabs.getTabAt(i).select();
            page(activity, cat.get("cat_id").getAsString());
        }
    }

    /** The WorkDetailFragment of that category, once the pager has made it. */
    private static WorkDetailFragment page(FragmentActivity activity, String catId) {
        // A one-element array lets the lambda hand out the match. The check passes only once the
        // fragment's view exists, so a fragment that is made but not yet laid out keeps it
        // waiting.
        WorkDetailFragment[] found = new WorkDetailFragment[1];
        waitUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof WorkDetailFragment && catId.equals(fragment.getArguments().getString("id"))) {
                    found[0] = (WorkDetailFragment) fragment;
                    return fragment.getView() != null;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A finger drag on the view from fromY to toY, in a few moves. */
    private static void drag(View view, float fromY, float toY) {
        // All events share the down time and step 10 ms apart, moving a quarter of the way each
        // time at x 20; 400 to 100 passes 325, 250, 175 and 100.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, fromY, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, 20, fromY + (toY - fromY) * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 20, toY, 0));
        // Runs the work the gesture posted, such as starting a load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the grid to its last item, so a following upward drag happens with the list at its
     * bottom.
     */
    private static void scrollToEnd(GridView grid) {
        grid.setSelection(grid.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The article's current likesnum as the server reports it.
     */
    private String likes(String articleId) {
        return call("Article", "getArticleMsg", "article_id", articleId).getAsJsonObject("data")
                .getAsJsonObject("article_msg").get("likesnum").getAsString();
    }

    @Test
    public void workPlaceShowsBannerGridAndTabsAndItsClicksOpenScreens() {
        // User info is cleared after signing in; the changeimg wait below expects the screen to
        // have fetched it again.
        signIn("13800005555");
        ResumeApplication.setAllUserInfoBean(null);
        WorkPlaceActivity activity = Robolectric.buildActivity(WorkPlaceActivity.class).setup().get();
        Banner banner = activity.findViewById(R.id.banners);
        GridView grid = activity.findViewById(R.id.grid);
        // The banner list and the first three Config.DatecatId articles are what the screen must
        // show once loaded.
        JsonArray bannerList = list("getBannerList", "cat_id", Config.workBannerId);
        List<String> page1 = ids(list("getArticleList", "cat_id", Config.DatecatId, "p", "1", "per", "3"));
        waitUntil(() -> banner.getChildCount() == bannerList.size() && ids(grid).equals(page1));
        assertEquals(3, page1.size());
        // Started again with a recording loader, the banner hands over the images the screen gave it.
        List<Object> shown = new ArrayList<>();
        // start() makes the banner pass each image again, now to this loader, which records the
        // paths.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                shown.add(path);
            }
        }).start();
        List<Object> expected = new ArrayList<>();
        for (JsonElement item : bannerList) {
            // Each expected path is Config.BASE_URL followed by the banner's img, in list order.
            expected.add(Config.BASE_URL + item.getAsJsonObject().get("img").getAsString());
        }
        assertEquals(expected, shown);

        // The first changeimg click shows the second page of three; here the second click brings
        // page 1 back.
        List<String> page2 = ids(list("getArticleList", "cat_id", Config.DatecatId, "p", "2", "per", "3"));
        click(activity.findViewById(R.id.changeimg));
        waitUntil(() -> ids(grid).equals(page2) && ResumeApplication.getAllUserInfoBean() != null);
        click(activity.findViewById(R.id.changeimg));
        waitUntil(() -> ids(grid).equals(page1));

        checkTabs(activity);

        // Cleared again so the wait after morelist checks that opening the list also refetches
        // user info.
        ResumeApplication.setAllUserInfoBean(null);
        click(activity.findViewById(R.id.morelist));
        assertEquals(WorkPlaceMoreActivity.class.getName(), nextStarted().getComponent().getClassName());
        waitUntil(() -> ResumeApplication.getAllUserInfoBean() != null);

        // Clicking grid position 1 opens NewsDetailActivity with that article's id as the "id"
        // extra.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent detail = nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(page1.get(1), detail.getStringExtra("id"));

        click(activity.findViewById(R.id.txt_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void workPlaceMoreShowsTheSameTabsUnderItsTitle() {
        WorkPlaceMoreActivity activity = Robolectric.buildActivity(WorkPlaceMoreActivity.class).setup().get();
        // The "more" screen has its own title but the same category tabs as the workplace screen.
        assertEquals("职场百科", ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        checkTabs(activity);
    }

    @Test
    public void categoryPageLoadsByTenPullsForMoreAndRefreshLikesAndOpensItems() throws IOException {
        signIn("13800006666");
        WorkPlaceMoreActivity activity = Robolectric.buildActivity(WorkPlaceMoreActivity.class).setup().get();
        // The first child category, whose page is checked for loading, likes, opening, load-more
        // and refresh.
        String catId = call("Article", "getArticleCat", "parent_id", Config.workTypecatId).getAsJsonObject("data")
                .getAsJsonArray("catlist").get(0).getAsJsonObject().get("cat_id").getAsString();
        View root = page(activity, catId).getView();
        GridView grid = root.findViewById(R.id.gridView1);
        View refresh = root.findViewById(R.id.refresh);
        // All the category's articles, at up to 100 per page, are the full list; a first load must
        // show the first ten.
        JsonArray all = list("getArticleList", "cat_id", catId, "p", "1", "per", "100");
        List<String> first = ids(list("getArticleList", "cat_id", catId, "p", "1", "per", "10"));
        waitUntil(() -> ids(grid).equals(first) && grid.getChildCount() > 0);

        View item = grid.getChildAt(0);
        JsonObject article = all.get(0).getAsJsonObject();
        // A grid cell shows the article's title, author, click count and like count.
        assertEquals(article.get("title").getAsString(), ((TextView) item.findViewById(R.id.content_tv)).getText().toString());
        assertEquals(article.get("author").getAsString(), ((TextView) item.findViewById(R.id.author_tv)).getText().toString());
        assertEquals(article.get("clicknum").getAsString(), ((TextView) item.findViewById(R.id.readnum_tv)).getText().toString());
        assertEquals(article.get("likesnum").getAsString(), ((TextView) item.findViewById(R.id.likesnum_tv)).getText().toString());

        String articleId = article.get("article_id").getAsString();
        // Tapping the like view must raise the server's like count for that article by exactly
        // one.
        int likes = Integer.parseInt(likes(articleId));
        click(item.findViewById(R.id.clicklike));
        waitUntil(() -> likes(articleId).equals(String.valueOf(likes + 1)));

        grid.performItemClick(item, 0, 0);
        Intent detail = nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(articleId, detail.getStringExtra("id"));

        // Dragging up from the bottom loads the next page, after which the grid holds every
        // article in the category.
        scrollToEnd(grid);
        drag(refresh, 400, 100);
        waitUntil(() -> ids(grid).equals(ids(all)));

        // Toasts are cleared so the "没有更多数据了" check reads only this drag's toast; the grid keeps
        // all its articles.
        ShadowToast.reset();
        scrollToEnd(grid);
        drag(refresh, 400, 100);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(ids(all), ids(grid));

        // Back at the top, a downward drag from 100 to 400 refreshes the page and leaves only the
        // first ten articles.
        grid.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        drag(refresh, 100, 400);
        waitUntil(() -> ids(grid).equals(first));

        // After a refresh the later pages can be loaded again, also once a load-more has failed.
        serverBusy();
        // While the server is busy, a load-more shows the "busy" toast; once it is back, the same
        // gesture loads the rest again.
        scrollToEnd(grid);
        drag(refresh, 400, 100);
        waitUntil(() -> "busy".equals(ShadowToast.getTextOfLatestToast()));
        serverBack();
        scrollToEnd(grid);
        drag(refresh, 400, 100);
        waitUntil(() -> ids(grid).equals(ids(all)));
    }

    @Test
    public void newsDetailShowsTheArticleOfItsIdExtra() {
        // The article with id "16"; its HTML content is compared as the text Html.fromHtml
        // renders.
        JsonObject article = call("Article", "getArticleMsg", "article_id", "16").getAsJsonObject("data").getAsJsonObject("article_msg");
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent(context, NewsDetailActivity.class).putExtra("id", "16")).setup().get();
        TextView title = activity.findViewById(R.id.txt_news_title);
        waitUntil(() -> title.getText().length() > 0);
        assertEquals(article.get("title").getAsString(), title.getText().toString());
        assertEquals(android.text.Html.fromHtml(article.get("content").getAsString()).toString(),
                ((TextView) activity.findViewById(R.id.txt_news_content)).getText().toString());
    }
}
