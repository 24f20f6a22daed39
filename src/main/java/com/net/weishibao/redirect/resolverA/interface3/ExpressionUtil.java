/*
 * Emoji support for chat built from plain Unicode characters, so no images are involved.
 * initStaticFaces lists the 80 code points from U+1F600 to U+1F64F, and getPagerCount works out
 * how many panel pages they need. viewPagerItem builds one page as a GridView whose clicks insert
 * or delete text in an EditText. prase only colors a message.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天表情：表情是 Unicode 的 Emoticons 区（U+1F600 至 U+1F64F）的字符，
 * 直接作为文字插入输入框、随消息发送和显示。
 * 表情面板每页 columns × rows 格，最后一格是删除键。
 */
public class ExpressionUtil {

	private static final int FIRST_FACE = 0x1F600;
	private static final int LAST_FACE = 0x1F64F;
	private static final String DELETE_KEY = "\u232B";

	/**
	 * 全部表情。
	 */
	public static List<String> initStaticFaces(Context context) {
		List<String> faces = new ArrayList<>();
		for (int codePoint = FIRST_FACE; codePoint <= LAST_FACE; codePoint++) {
			// toChars gives a surrogate pair, so each face is a String of two chars.
			faces.add(new String(Character.toChars(codePoint)));
		}
		return faces;
	}

	/**
	 * 表情面板的页数：每页放 columns * rows - 1 个表情（留一格给删除键）。
	 */
	public static int getPagerCount(int count, int columns, int rows) {
		int perPage = columns * rows - 1;
		// This is ceiling division: 80 faces on a 7 by 3 grid leave 20 per page, giving (80 + 19)
		// / 20 = 4 pages. columns * rows must be at least 2, or perPage is zero and the division
		// fails.
		return (count + perPage - 1) / perPage;
	}

	/**
	 * 第 position 页表情：点表情插入到 editText 光标处，点删除键删掉光标前一个字符（表情算一个）。
	 */
	public static View viewPagerItem(final Context context, int position, List<String> faces, int columns, int rows,
			final EditText editText) {
		int perPage = columns * rows - 1;
		int from = position * perPage;
		int to = Math.min(from + perPage, faces.size());
		// The sublist is copied so that adding the delete key does not write into the shared faces
		// list; on the last page of the example, 60 to 80 gives 20 faces plus the key.
		final List<String> pageFaces = new ArrayList<>(faces.subList(from, to));
		pageFaces.add(DELETE_KEY);

		GridView grid = new GridView(context);
		grid.setNumColumns(columns);
		grid.setGravity(Gravity.CENTER);
		grid.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return pageFaces.size();
			}

			@Override
			public Object getItem(int i) {
				return pageFaces.get(i);
			}

			@Override
			public long getItemId(int i) {
				return i;
			}

			@Override
			public View getView(int i, View convertView, ViewGroup parent) {
				TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
				tv.setGravity(Gravity.CENTER);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
				tv.setPadding(0, 12, 0, 12);
				tv.setText(pageFaces.get(i));
				return tv;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
				if (editText == null) {
					return;
				}
				Editable text = editText.getText();
				int start = Math.max(editText.getSelectionStart(), 0);
				int end = Math.max(editText.getSelectionEnd(), 0);
				// The delete key is always the last cell, however few faces the page has.
				if (i == pageFaces.size() - 1) {
					// 删除键
					if (start != end) {
						text.delete(Math.min(start, end), Math.max(start, end));
					} else if (start > 0) {
						// Steps back one code point, so both chars of an emoji are removed
						// together.
						int before = Character.offsetByCodePoints(text, start, -1);
						text.delete(before, start);
					}
				} else {
					// A selection is replaced by the face; with no selection, start equals end and
					// the face is inserted at the cursor.
					text.replace(Math.min(start, end), Math.max(start, end), pageFaces.get(i));
				}
			}
		});
		return grid;
	}

	/**
	 * 把一段消息文字用给定颜色（如 "#D6DA76"）显示；其中的表情字符按文字原样显示。
	 */
	public static SpannableStringBuilder prase(Context context, TextView textView, String color, String text) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
		builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, builder.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return builder;
	}
}
