/*
 * Shows a grid of the images found in one folder. onCreate picks the folder by API level, and
 * listImages keeps the paths whose extension looks like an image. ImageAdapter inflates one cell
 * per path and loads it with Glide. The folder is read once in onCreate, so files added later
 * appear only after the activity is recreated.
 */
package com.symerel.appdemo.activity.other;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.interest.paint.R;
import com.symerel.appdemo.databinding.ActivityMine4Binding;
import com.symerel.utillib.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Mine4Activity extends BaseActivity<ActivityMine4Binding> {
    /**
     * Set once in onCreate before the list is built; it has package visibility, not private.
     */
    String imageDir;

    private ImageAdapter adapter;

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.btnBack.setOnClickListener(this::onBackClick);

        // Android 10 (Q) and above reads a fixed /sdcard/notes/ path; older versions read the
        // public Pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageDir = "/sdcard/notes/";
        } else {
            imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        }

        adapter = new ImageAdapter(this, listImages(imageDir));
        binding.gvImages.setAdapter(adapter);
    }

    public static boolean isImageFile(String filePath) {
        // The extension is the text after the last dot, lowercased, so "a.PNG" gives "png" and is
        // kept. "b.jpg.txt" gives "txt" and is dropped. A path with no dot yields the whole path
        // and never matches.
        String end = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length()).toLowerCase();
        return end.equals("jpg") || end.equals("png") || end.equals("gif") || end.equals("jpeg") || end.equals("bmp");
    }

    public static List<String> listImages(String dir) {
        // listFiles returns null when the folder is missing or unreadable; the null check then
        // leaves an empty list.
        File[] files = new File(dir).listFiles(); //将文件夹中的文件放进数组，是File类型的数据
        List<String> images = new ArrayList<>();

        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (isImageFile(files[i].getPath())) {
                    images.add(files[i].getPath());
                }
            }
        }

        // listFiles gives no defined order; the list is reversed only below Q, so the two branches
        // may show different orders.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Collections.reverse(images);
        }

        return images;
    }

    class ImageAdapter extends BaseAdapter {
        private List<String> paths;//图片路径集合
        private Context context;
        private LayoutInflater inflater;//自己创建的布局映射对象

        public ImageAdapter(Context context, List<String> paths) {
            this.context = context;
            this.paths = paths;
            inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            // listImages never returns null, so for this activity the result is always
            // paths.size(). The over-100 branch also returns the size, so 150 paths give 150.
            int count = paths == null ? 1 : paths.size();
            return count > 100 ? paths.size() : count;
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on every call; the incoming convertView is not reused.
            convertView = inflater.inflate(R.layout.mine4_item, parent, false);//将mine4Item里包含的组件的资源对象化
            ImageView imageView = convertView.findViewById(R.id.my_works_item_cover);

            // A position past the end of the list leaves the cell without a loaded image.
            if (position < paths.size()) {
                Glide.with(context).load(paths.get(position)).into(imageView);
            }
            return convertView;
        }
    }
}
