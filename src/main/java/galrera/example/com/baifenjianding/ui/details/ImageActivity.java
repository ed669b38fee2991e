/*
 * Builds a swipeable full-screen gallery from a string extra. initView splits the extra into image
 * addresses, feeds them to a ViewPager through an inline PagerAdapter, and keeps a page counter
 * label in step with the selected page. BaseActivity calls getLayout, initView, iniData and
 * initListen; only the first two do work here.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;

import com.bumptech.glide.Glide;

import java.io.IOException;

/**
 * Full-screen images of the comma-separated "ReportIds", opened at index "count"; swiping moves
 * between them and a tap closes the screen.
 */
public class ImageActivity extends BaseActivity {
    private String[] images;
    private TextView imageIndex;

    @Override
    public int getLayout() {
        return R.layout.activity_image;
    }

    @Override
    public void initView() throws IOException {
        // The extra must be present, since split is called on it directly. "a,b,c" gives three
        // pages, and "a,b," gives two, because split drops trailing empty strings.
        images = getIntent().getStringExtra("ReportIds").split(",");
        imageIndex = findViewById(R.id.image_index);
        ViewPager imageVp = findViewById(R.id.image_vp);
        imageVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page's key object is the ImageView that instantiateItem returns, so an
                // identity check is enough.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Builds a fresh ImageView for every page. destroyItem removes the pages the pager
                // drops, so views are never reused.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Glide loads asynchronously into the view, so a page can stay blank until its
                // image arrives.
                Glide.with(context).load(images[position]).into(imageView);
                // A tap on any page ends the screen, whichever image is shown.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The view must be in the container before it is returned, or the pager would hold
                // a key with no visible page.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the ImageView that instantiateItem added, so the cast always finds
                // the same view.
                container.removeView((View) object);
            }
        });
        imageVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The starting index defaults to 0. When it is 0 the pager is already on page 0 and no
        // page-selected callback fires, so showIndex is called directly after.
        int count = getIntent().getIntExtra("count", 0);
        imageVp.setCurrentItem(count);
        showIndex(count);
    }

    private void showIndex(int position) {
        // Shows a one-based counter: position 0 of 5 images reads 1/5, and position 4 reads 5/5.
        imageIndex.setText((position + 1) + "/" + images.length);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }
}
