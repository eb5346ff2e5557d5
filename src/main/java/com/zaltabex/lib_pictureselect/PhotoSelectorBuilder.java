/*
 * Collects pick settings into a PhotoConfig, then listener() attaches a headless fragment that
 * sends an ACTION_GET_CONTENT image request. When the result arrives, the fragment turns the
 * returned content addresses into strings for the listener. Fewer picks than minCount show a toast
 * and never reach the listener. More picks than maxCount are cut to the first maxCount.
 */
package com.zaltabex.lib_pictureselect;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks photos through the system's picker: configure, then listener() opens the picker and hands
 * the picked items (content addresses, or the paths of the private copies) to the listener.
 */
public class PhotoSelectorBuilder {
    private final FragmentActivity activity;
    /**
     * Each builder owns one config, and the fragment gets the same object by reference rather than
     * a copy.
     */
    private final PhotoConfig config = new PhotoConfig();

    private PhotoSelectorBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PhotoSelectorBuilder builder(FragmentActivity activity) {
        return new PhotoSelectorBuilder(activity);
    }

    public PhotoSelectorBuilder mode(PhotoConfig.Mode mode) {
        config.mode = mode;
        return this;
    }

    public PhotoSelectorBuilder isCopyToPrivate(boolean copyToPrivate) {
        config.copyToPrivate = copyToPrivate;
        return this;
    }

    public PhotoSelectorBuilder maxCount(int maxCount) {
        config.maxCount = maxCount;
        return this;
    }

    public PhotoSelectorBuilder minCount(int minCount) {
        config.minCount = minCount;
        return this;
    }

    /**
     * Opens the picker; the listener hears the pick once it is made.
     */
    public void listener(OnPhotoSelectListener listener) {
        // Config and listener are set as plain fields before the commit, so onCreate finds them
        // when the fragment is added.
        PickFragment fragment = new PickFragment();
        fragment.config = config;
        fragment.listener = listener;
        // commitNow runs the add synchronously, so the fragment is attached, and its request
        // started, as part of this call; every pick uses the same tag.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "photo_selector").commitNow();
    }

    public interface OnPhotoSelectListener {
        void onSelected(List<String> list);
    }

    /**
     * Headless page that starts the picker and receives its answer.
     */
    public static class PickFragment extends Fragment {
        PhotoConfig config;
        OnPhotoSelectListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment the system recreates has no config, since these fields are not saved, so
            // it starts no picker.
            if (config == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.maxCount > 1);
            startActivityForResult(intent, 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Removal comes first, so the fragment goes away even on a cancelled or empty result;
            // commitAllowingStateLoss avoids the exception a plain commit throws after the
            // activity's state is saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            // The loop checks clip on each pass, so a null ClipData skips it; several items arrive
            // in ClipData.
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            // getData is read only when there is no ClipData, so an item present in both is not
            // added twice.
            if (clip == null && data.getData() != null) {
                uris.add(data.getData());
            }
            if (uris.size() < config.minCount) {
                ToastUtils.showShort("请至少选择" + config.minCount + "张");
                return;
            }
            List<String> picked = new ArrayList<>();
            // Five picks with maxCount 3 keep the first three, in the picker's order.
            for (Uri uri : uris.subList(0, Math.min(uris.size(), config.maxCount))) {
                // picked.size() is this item's index, which goes into the copy's file name.
                picked.add(config.copyToPrivate ? copyToPrivate(uri, picked.size()) : uri.toString());
            }
            // Any copies run synchronously on this thread before the listener hears the list.
            listener.onSelected(picked);
        }

        private String copyToPrivate(Uri uri, int index) {
            // Files go under the app's files/photo folder, named by the current milliseconds, an
            // underscore and the item index, so copies of one pick don't share a name.
            File file = new File(requireContext().getFilesDir(), "photo/" + System.currentTimeMillis() + "_" + index);
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                FileIOUtils.writeFileFromIS(file, in);
            } catch (Exception e) {
                ToastUtils.showShort("图片复制失败");
            }
            return file.getAbsolutePath();
        }
    }
}
