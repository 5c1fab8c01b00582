/*
 * Shows the image that was just saved and wires four share buttons to it. The file shown depends
 * on AppConfig.sourceType. A value of 1 takes the image editor's saved path. Any other value
 * builds the collage path from the app folder in external storage and CollageApp.selectedPath.
 * Offline, the native ad is collapsed to zero height and the preview becomes a square as wide as
 * the screen. Online, an ad is requested and the layout keeps its own sizes. shareText and
 * filePath are set here before the listeners that receive this activity are attached.
 */
package com.sylatra.mag.collage.photo.editor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;

public class ShareActivity extends Activity
{

    private ImageView shareImage, instaButton, facebookButton, whatsappButton, shareAllButton;

    String filePath;
    private File imageFile;

    String shareText;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc34);
        shareImage = (ImageView)findViewById(R.id.imgshare);
        if (!AppConstants.isNetworkAvailable(getApplicationContext()))
        {
            ((NativeExpressAdView)findViewById(R.id.adView)).getLayoutParams().height = 0;
            DisplayMetrics display = new DisplayMetrics();
            WindowManager windowManager = getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(display);

            // Example: a screen 1080 pixels wide gives a 1080 by 1080 preview.
            int width = display.widthPixels;
            shareImage.getLayoutParams().height = width;
            shareImage.getLayoutParams().width = width;
        }
        else
        {
            NativeExpressAdView adView = (NativeExpressAdView)findViewById(R.id.adView);
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
        }

        // Caption for sharing: a credit line with the app name, then the store page address built
        // from this package's name.
        shareText = "Edited By " + getResources().getString(R.string.app_name) + "\n"
                + "https://play.google.com/store/apps/details?id=" + getPackageName();
        imageLoader = ImageLoader.getInstance();
        // Shows the loader drawable while decoding, and the system gallery icon on failure or for
        // an empty URI.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loader)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
        instaButton = (ImageView)findViewById(R.id.insta);
        facebookButton = (ImageView)findViewById(R.id.fb);
        whatsappButton = (ImageView)findViewById(R.id.whatsapp);
        shareAllButton = (ImageView)findViewById(R.id.shareall);
        if (AppConfig.sourceType == 1)
        {
            imageFile = new File(ImageEditorActivity.imagePath);
            // filePath, which the share buttons send, is the saved file: the image editor writes
            // a lower-case ".png", a collage (below) a ".PNG".
            filePath = ImageEditorActivity.imagePath.replace(".PNG", ".png");
            imageLoader.displayImage("file://" + imageFile, shareImage, displayOptions);
        }
        else
        {
            // The displayed file and filePath use the same collage path, ending in upper-case
            // .PNG.
            imageFile = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/" + CollageApp.selectedPath + ".PNG");
            imageLoader.displayImage("file://" + imageFile, shareImage, displayOptions);
            filePath = Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/" + CollageApp.selectedPath + ".PNG";
        }

        instaButton.setOnClickListener(new ShareInstaClickListener(this));
        facebookButton.setOnClickListener(new ShareFacebookClickListener(this));
        whatsappButton.setOnClickListener(new ShareWhatsappClickListener(this));
        shareAllButton.setOnClickListener( new ShareAllClickListener(this) );
    }
}
