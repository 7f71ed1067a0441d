/*
 * Shows a course page as one RecyclerView. Entries whose getWho() equals CommentBean.CourseContent
 * become a header row with the course title and an HTML body in a WebView, and every other entry
 * becomes a comment row. getItemViewType picks the row kind, onCreateViewHolder builds the
 * matching holder, and customBindViewHolder fills it after checking the holder class. On each
 * header bind, the WebView is configured and given a client before the HTML is loaded.
 */
package com.meldevel.assemblechat.activity.find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CommentBean;
import com.meldevel.assemblechat.utils.ScreenUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

public class CourseReviewAdapter extends BaseAdapter {

	private Context mContext;
	private List<CommentBean> mList;
	/**
	 * View type for header rows; comment rows use 1.
	 */
	private final int TYPE_HEADER = 0;
	private String title;
	private String content;

	public CourseReviewAdapter(Context context, List<CommentBean> list, String title, String content) {
		this.mContext = context;
		this.mList = list;
		this.title = title;
		this.content = content;
	}

	@Override
	public void customBindViewHolder(BaseHolder baseHolder, int position) {
		if (baseHolder instanceof CourseHeaderHolder) {
			// The header reads its title and HTML from the list entry, not from the title and
			// content passed to the constructor.
			CommentBean bean = mList.get(position);
			CourseHeaderHolder holder = (CourseHeaderHolder) baseHolder;
			holder.tv_comment_title.setText(bean.getCourseTitle());
			initSetting(holder.web_comment_content);
			initClit(holder.web_comment_content);
			// Renders the HTML string directly, with about:blank as its base URL and UTF-8 as its
			// encoding.
			holder.web_comment_content.loadDataWithBaseURL("about:blank",bean.getCourseContent(), "text/html",  "utf-8", null);
			// 全部(线)
			holder.tv_comment_lineview.setVisibility(mList.size() == 1 ? View.GONE : View.VISIBLE);
			// "全部评论"
			holder.tv_text_all_comments.setVisibility(mList.size() == 1 ? View.GONE : View.VISIBLE);
		} else {
			final CommentBean bean = mList.get(position);
			CourseReviewHolder holder = (CourseReviewHolder) baseHolder;
			if (bean != null){
				GlideUtils.loadRoundCircleImage(mContext, bean.getAvatar(), holder.iv_item_img, ScreenUtil.dip2px(mContext, 4));
				holder.tv_item_name.setText(bean.getNickName());
				holder.tv_item_time.setText(bean.getCreateTime());
				holder.tv_item_content.setText(bean.getContent());
			}
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Any entry whose getWho() equals CommentBean.CourseContent maps to header type 0, and all
		// others map to 1, so a header can appear at any position.
		return mList.get(position).getWho() == CommentBean.CourseContent ? TYPE_HEADER : 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// i is the view type returned by getItemViewType.
		if (i == TYPE_HEADER){
			return new CourseHeaderHolder(viewGroup);
		} else {
			return new CourseReviewHolder(viewGroup);
		}
	}

	@Override
	public int getItemCount() {
		return mList != null ? mList.size() : 0;
	}

	@BindLayout(R.layout.item_course_details)
	public static class CourseReviewHolder extends BaseAdapter.BaseHolder {

		@BindView(R.id.iv_item_img)
		private ImageView iv_item_img;

		@BindView(R.id.tv_item_name)
		private TextView tv_item_name;

		@BindView(R.id.tv_item_time)
		private TextView tv_item_time;

		@BindView(R.id.tv_item_content)
		private TextView tv_item_content;

		public CourseReviewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

	@BindLayout(R.layout.item_course_details_header)
	public static class CourseHeaderHolder extends BaseAdapter.BaseHolder {

		@BindView(R.id.tv_comment_title)
		private TextView tv_comment_title;

		@BindView(R.id.web_comment_content)
		private WebView web_comment_content;

		@BindView(R.id.tv_comment_lineview)
		private View tv_comment_lineview;

		@BindView(R.id.tv_text_all_comments)
		private TextView tv_text_all_comments;

		public CourseHeaderHolder(@NonNull View itemView) {
			super(itemView);
		}

	}

	private void initClit(WebView mWebViewContent) {
		mWebViewContent.setWebViewClient(new WebViewClient() {
			// Handles links followed inside the page. http and https URLs load in this same
			// WebView. Because the method returns true for every URL, other schemes such as tel:
			// or mailto: are not loaded at all.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (isWebUrl(url)) {
					view.loadUrl(url);
				}
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView webView, int i, String s, String s1) {
				super.onReceivedError(webView, i, s, s1);
			}
		});
	}

	/**
	 * Accepts only the http and https schemes, ignoring case. A URL starting with HTTPS: passes,
	 * one starting with file: or javascript: does not, and null returns false.
	 */
	private static boolean isWebUrl(String url) {
		if (url == null) {
			return false;
		}
		String scheme = Uri.parse(url).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	void initSetting(WebView mWebViewContent) {
		// Enables JavaScript, DOM storage and pop-up windows, and turns off local file access.
		WebSettings settings = mWebViewContent.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setAllowFileAccess(false);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setSupportMultipleWindows(true);
		settings.setAppCacheEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setGeolocationEnabled(true);
		settings.setAppCacheMaxSize(Long.MAX_VALUE);
		settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
		// LOAD_NO_CACHE fetches resources from the network on each load instead of from the cache.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setDisplayZoomControls(true);
		// Turns off zooming and lays the page out at the WebView's own width instead of a wide
		// viewport.
		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(false);
		settings.setUseWideViewPort(false); //将图片调整到适合webview的大小
		settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
		settings.setLoadsImagesAutomatically(true); //支持自动加载图片
		settings.setDefaultTextEncodingName("utf-8");  //设置编码格式
	}
}
