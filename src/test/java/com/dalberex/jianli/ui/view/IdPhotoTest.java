/*
 * Checks the ID-photo screens end to end on real native bitmaps: choosing a gallery or camera
 * picture, changing background colour, clothes and brightness, erasing with a finger, and saving
 * the composed PNG. Results of started activities are faked by handing intents back through the
 * Robolectric shadow. Shown and saved pixels are then compared against the known grey source. The
 * helpers run in one flow: open an activity and settle its looper, click and take the next
 * for-result request, feed a grey photo back, then read the single saved file.
 */
package com.dalberex.jianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.dalberex.jianli.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes bitmap drawing, colour filters and PNG compression real, which the
 * pixel assertions depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdPhotoTest {

    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Idling runs work the activity posted during setup before the test touches its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks, then lets ButterKnife's debouncer re-enable clicks. */
    private static ShadowActivity.IntentForResult click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the request this click started for a result, or null when it started none.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static Bitmap grey() {
        // A 100 by 140 picture of uniform rgb(100,100,100), so any pixel that has not been edited
        // must keep that value.
        Bitmap bitmap = Bitmap.createBitmap(100, 140, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(100, 100, 100));
        return bitmap;
    }

    private static void takePhoto(Activity activity) {
        // The camera button must ask for ACTION_IMAGE_CAPTURE; the reply carries the bitmap itself
        // in the "data" extra rather than a file.
        ShadowActivity.IntentForResult request = click(activity, R.id.txt_tu);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("data", grey()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap savedPng(Activity activity) throws IOException {
        // Exactly one idphoto_*.png must exist in the app's files directory, and the latest toast
        // must name its path.
        File[] files = activity.getFilesDir().listFiles((dir, name) -> name.startsWith("idphoto_") && name.endsWith(".png"));
        assertEquals(1, files.length);
        assertEquals("已保存到" + files[0].getPath(), ShadowToast.getTextOfLatestToast());
        byte[] png = Files.readAllBytes(files[0].toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    @Test
    public void galleryPhotoShowsInImg() {
        BanShenZhenJianZhaoActivity activity = open(BanShenZhenJianZhaoActivity.class);
        assertEquals("半身证件照", activity.txtTitle.getText().toString());
        ShadowActivity.IntentForResult request = click(activity, R.id.sel_pic);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        // The gallery reply carries only a content URI, so PNG bytes of the grey picture are
        // registered for that URI for the activity to read back.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        grey().compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));

        // The shown bitmap keeps the source width of 100 and its grey centre pixel, and the hint
        // text hides once a picture is present.
        Bitmap shown = ((BitmapDrawable) activity.img.getDrawable()).getBitmap();
        assertEquals(100, shown.getWidth());
        assertEquals(Color.rgb(100, 100, 100), shown.getPixel(50, 70));
        assertEquals(View.GONE, activity.txt_tip.getVisibility());
    }

    @Test
    public void colourClothesAndBrightness() {
        ChangeColorZhenJianZhaoActivity activity = open(ChangeColorZhenJianZhaoActivity.class);
        assertEquals("换底色", activity.txtTitle.getText().toString());
        // Item 1 of the colour list sets the photo's background to 0xFF438EDB.
        activity.recyColor.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(0xFF438EDB, ((ColorDrawable) activity.img.getBackground()).getColor());

        // Checking the clothes option swaps the colour list for the clothes list; idling lets that
        // list lay out before its first holder is clicked.
        activity.rbCloth.setChecked(true);
        assertEquals(View.GONE, activity.recyColor.getVisibility());
        assertEquals(View.VISIBLE, activity.llHuanzhuan.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        activity.llHuanzhuan.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotNull(activity.imgCloth.getDrawable());

        // Brightness 50 becomes a colour filter with 50 at index 4, which is the offset added to
        // red in Android's 4 by 5 colour matrix.
        activity.seekBar.setProgress(50);
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) activity.img.getColorFilter()).getColorMatrix(matrix);
        assertEquals(50f, matrix.getArray()[4], 0f);
    }

    @Test
    public void saveWritesComposedPngOfChosenSize() throws IOException {
        BanShenZhenJianZhaoActivity activity = open(BanShenZhenJianZhaoActivity.class);
        // Saving before any photo is chosen only toasts "请先选择照片".
        click(activity, R.id.txt_right);
        assertEquals("请先选择照片", ShadowToast.getTextOfLatestToast());

        takePhoto(activity);
        activity.seekBar.setProgress(50);
        click(activity, R.id.txt_right);
        Bitmap saved = savedPng(activity);
        // The 100 by 140 photo is scaled into a 295 by 413 output. With brightness 50, grey 100
        // becomes 150 at (147, 100), which maps back to source row about 34.
        assertEquals(295, saved.getWidth());
        assertEquals(413, saved.getHeight());
        assertEquals(Color.rgb(150, 150, 150), saved.getPixel(147, 100));
    }

    @Test
    public void fingerErasesAndEraserWidthShows() throws IOException {
        assertEquals("工作照", open(WorkZhenJianZhaoActivity.class).txtTitle.getText().toString());
        DealZhenJianZhaoActivity activity = open(DealZhenJianZhaoActivity.class);
        // The eraser width starts at 20, and its label follows the seek bar.
        assertEquals("20", activity.txtProgress.getText().toString());
        activity.txtSek.setProgress(30);
        assertEquals("30", activity.txtProgress.getText().toString());
        takePhoto(activity);

        // The stroke runs along bitmap row 70 from x 10 to 90. Mapping through the image matrix
        // turns those points into the view coordinates the touch events need.
        float[] path = {10, 70, 90, 70};
        activity.resultImg.getImageMatrix().mapPoints(path);
        activity.resultImg.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, path[0], path[1], 0));
        activity.resultImg.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, path[2], path[3], 0));
        Bitmap erased = activity.resultImg.getBitmap();
        // The touched pixel (50, 70) becomes fully transparent, while row 20 lies outside a
        // width-30 stroke and stays opaque.
        assertEquals(0, Color.alpha(erased.getPixel(50, 70)));
        assertEquals(255, Color.alpha(erased.getPixel(50, 20)));

        click(activity, R.id.txt_ok);
        Bitmap saved = savedPng(activity);
        // (147, 206) scales back to source (50, 70), the erased spot, which comes out white. (147,
        // 40) scales to source row about 14 and keeps the grey.
        assertEquals(Color.WHITE, saved.getPixel(147, 206));
        assertEquals(Color.rgb(100, 100, 100), saved.getPixel(147, 40));
    }
}
