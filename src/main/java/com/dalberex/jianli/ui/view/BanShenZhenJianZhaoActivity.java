/*
 * Keeps the edit state in four fields: photo (the unfiltered source), bgColor, cloth (a drawable
 * id, 0 for none) and size (an index into SIZES). The swatch rows, size dialog and seek bar change
 * these fields and the preview views. save builds a new bitmap from the fields alone, so the
 * preview and the saved file are drawn separately. A photo arrives through onActivityResult under
 * one of two request codes. photoTitle and showPhoto are protected so subclasses can change the
 * title and the handling of a new photo.
 */
package com.dalberex.jianli.ui.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberex.jianli.R;
import com.dalberex.jianli.ui.BaseActivity;
import com.dalberex.jianli.util.MyImageView;
import com.dalberex.jianli.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 半身证件照: picks or takes a photo, sets its background colour, clothing and brightness, and
 * saves it at one-inch or two-inch size. The other ID-photo screens extend this one.
 */
public class BanShenZhenJianZhaoActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Tells onActivityResult that a gallery pick returned.
     */
    private static final int PICK = 1;
    /**
     * Tells onActivityResult that a camera capture returned.
     */
    private static final int CAMERA = 2;
    /**
     * Parallel to SIZES: the index chosen in the size dialog selects both the label and the pixel
     * size.
     */
    private static final String[] SIZE_NAMES = {"一寸 295x413", "二寸 413x579"};
    /**
     * Width and height in pixels; index 0 is the default because size starts at 0.
     */
    private static final int[][] SIZES = {{295, 413}, {413, 579}};
    /**
     * Swatch order follows this array, and entry 0, white, is the background set in
     * initEventAndData.
     */
    private static final int[] COLORS = {Color.WHITE, 0xFF438EDB, 0xFFD9001B, 0xFFCCCCCC};
    /**
     * Holds drawable ids; no clothing is drawn until one of these swatches is tapped, since cloth
     * starts at 0.
     */
    private static final int[] CLOTHES = {R.drawable.idphoto_cloth_black, R.drawable.idphoto_cloth_navy,
            R.drawable.idphoto_cloth_grey};

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_tip)
    TextView txt_tip;
    /**
     * The preview gets the background colour and the brightness filter, but not the clothing.
     */
    @BindView(R.id.img2)
    MyImageView img;
    @BindView(R.id.ll_meiyaa)
    RelativeLayout llMeiYaa;
    @BindView(R.id.ll_meiyan)
    RecyclerView llMeiyan;
    @BindView(R.id.recy_color)
    RecyclerView recyColor;
    @BindView(R.id.ll_paiban)
    LinearLayout llPaiban;
    @BindView(R.id.ll_huanzhuan)
    RecyclerView llHuanzhuan;
    @BindView(R.id.rg_check)
    RadioGroup rgCheck;
    @BindView(R.id.seek_bar_my)
    SeekBar seekBar;
    /**
     * Shows the clothing separately, on top of the preview.
     */
    @BindView(R.id.img_cloth)
    MyImageView imgCloth;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.rb_pic)
    RadioButton rbPic;
    @BindView(R.id.rb_cloth)
    RadioButton rbCloth;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Stays null until a photo is picked or taken, and save refuses to run while it is null.
     */
    private Bitmap photo;
    private int bgColor;
    /**
     * 0 means no clothing, which save checks before drawing.
     */
    private int cloth;
    /**
     * An index into SIZES and SIZE_NAMES, so it only ever holds 0 or 1.
     */
    private int size;

    @Override
    protected int getLayout() {
        return R.layout.activity_id_photo;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Subclasses override this to give their own title.
     */
    protected String photoTitle() {
        return "半身证件照";
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText(photoTitle());
        txtRight.setText("保存");
        // Going through setBgColor sets both the field and the preview, so save has a colour even
        // if no swatch is tapped.
        setBgColor(COLORS[0]);
        recyColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyColor.setAdapter(new SwatchAdapter(COLORS, true));
        llHuanzhuan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        llHuanzhuan.setAdapter(new SwatchAdapter(CLOTHES, false));
        // Checking rb_pic shows only the colour row, checking rb_cloth only the clothing row, and
        // any other id hides both.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            recyColor.setVisibility(checkedId == R.id.rb_pic ? View.VISIBLE : View.GONE);
            llHuanzhuan.setVisibility(checkedId == R.id.rb_cloth ? View.VISIBLE : View.GONE);
        });
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Any view id not listed falls to the default branch and saves.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.sel_pic:
                // The gallery returns a content Uri in data.getData(), which onActivityResult
                // decodes.
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK);
                break;
            case R.id.txt_tu:
                // Without EXTRA_OUTPUT, the camera returns only a small thumbnail bitmap in the
                // extras under "data".
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
                break;
            case R.id.txt_set:
                // which is the index of the tapped label. The clicked view must be a TextView for
                // the cast that shows the new label.
                new AlertDialog.Builder(this).setItems(SIZE_NAMES, (dialog, which) -> {
                    size = which;
                    ((TextView) view).setText(SIZE_NAMES[which]);
                }).show();
                break;
            default: // txt_right, txt_save, txt_ok
                save();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from a cancelled pick or capture, or without data, leave the current photo
        // unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CAMERA) {
            // Both the preview and the saved file use this thumbnail, which save stretches to the
            // target size.
            showPhoto((Bitmap) data.getExtras().get("data"));
            return;
        }
        try {
            // openInputStream throws FileNotFoundException if the Uri cannot be opened, and
            // decodeStream returns null if the data is not an image. Throwing here routes both
            // cases to the same toast.
            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            if (bitmap == null) {
                throw new FileNotFoundException();
            }
            showPhoto(bitmap);
        } catch (FileNotFoundException e) {
            ToastUtil.showErrorMsg("无法读取照片");
        }
    }

    /**
     * Keeps the unfiltered bitmap. Brightness is applied only as a view filter here and again
     * while drawing in save.
     */
    protected void showPhoto(Bitmap bitmap) {
        photo = bitmap;
        img.setImageBitmap(bitmap);
        txt_tip.setVisibility(View.GONE);
    }

    private void setBgColor(int color) {
        bgColor = color;
        img.setBackgroundColor(color);
    }

    private void setCloth(int drawable) {
        cloth = drawable;
        imgCloth.setImageResource(drawable);
    }

    /** Adds the brightness bar's progress (0..100) to each of red, green and blue. */
    private ColorMatrixColorFilter brightness() {
        // The matrix is 4x5, row-major, and t is the offset column of the red, green and blue
        // rows. With progress 40, a pixel (100, 150, 200) becomes (140, 190, 240), and any channel
        // over 255 is clamped to 255.
        float t = seekBar.getProgress();
        return new ColorMatrixColorFilter(new float[]{1, 0, 0, 0, t, 0, 1, 0, 0, t, 0, 0, 1, 0, t, 0, 0, 0, 1, 0});
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // A new filter is built on every change, whether or not the user moved the bar, so the
        // preview follows the progress.
        img.setColorFilter(brightness());
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    /** Draws background, brightened photo and clothing (lower third) at the chosen size into a PNG. */
    private void save() {
        if (photo == null) {
            ToastUtil.showErrorMsg("请先选择照片");
            return;
        }
        // For example, size 1 gives a 413 by 579 canvas.
        int w = SIZES[size][0];
        int h = SIZES[size][1];
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(bgColor);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(brightness());
        // A null source Rect draws the whole photo, stretched to w by h without keeping its aspect
        // ratio. It covers the background wherever the photo is opaque.
        canvas.drawBitmap(photo, null, new Rect(0, 0, w, h), paint);
        if (cloth != 0) {
            Drawable drawable = ContextCompat.getDrawable(this, cloth);
            // Integer division gives the top edge: for h = 413, 413 * 2 / 3 = 275, so the clothing
            // fills rows 275 to 413.
            drawable.setBounds(0, h * 2 / 3, w, h);
            drawable.draw(canvas);
        }
        // The file goes to the app's private files directory, and the millisecond timestamp keeps
        // each save from overwriting the last.
        File file = new File(getFilesDir(), "idphoto_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream on both paths. For PNG, the quality value 100 is
        // ignored because the format is lossless.
        try (FileOutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.PNG, 100, os);
            ToastUtil.showSuccessMsg("已保存到" + file.getPath());
        } catch (IOException e) {
            ToastUtil.showErrorMsg("保存失败");
        }
    }

    /** A row of square swatches: background colours, or clothing drawables. */
    private class SwatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int[] items;
        private final boolean colors;

        SwatchAdapter(int[] items, boolean colors) {
            this.items = items;
            this.colors = colors;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 40dp converted to pixels; at density 2.0 this gives an 80px square with 20px
            // margins.
            int side = (int) (40 * getResources().getDisplayMetrics().density);
            ImageView view = new ImageView(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(side, side);
            params.setMargins(side / 4, side / 4, side / 4, side / 4);
            view.setLayoutParams(params);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Either a colour int or a drawable id, depending on the colors flag this adapter was
            // built with.
            int item = items[position];
            ImageView view = (ImageView) holder.itemView;
            if (colors) {
                view.setBackgroundColor(item);
            } else {
                view.setImageResource(item);
            }
            // A new listener is set on every bind, so a recycled view always applies the item at
            // its current position.
            view.setOnClickListener(v -> {
                if (colors) {
                    setBgColor(item);
                } else {
                    setCloth(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.length;
        }
    }
}
