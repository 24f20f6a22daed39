/*
 * Edits the remark name and phone number stored for another user. onCreate fills two fields from
 * the intent extras "nicheng" and "phoneNumber", and each field has a clear button that is shown
 * only while the field holds text. Saving sends the user id, the other user's id and both field
 * values through a UserThread_01215 "ll_mod_remarks" request. The handler reads the code 64 reply
 * and closes the screen on success.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class Remark_01215 extends Activity implements View.OnClickListener {
	private LinearLayout lin_beizhu;
	private LinearLayout lin_phone1;
	private EditText ed_beizhu;
	private EditText ed_phone1;
	private String nicheng;
	private String phoneNumber;
	private String other_id;
	private LinearLayout baocun;
	private Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 64:
				String ms=(String) msg.obj;
				
				// Any reply containing the character 1 counts as success, not only a reply of
				// exactly "1"; any other reply keeps the screen open and shows an error toast.
				if(ms.contains("1")) {
					Toast.makeText(Remark_01215.this, "修改备注成功！", Toast.LENGTH_SHORT).show();
					finish();
				}else {
					Toast.makeText(Remark_01215.this, "操作失败，请检查网络", Toast.LENGTH_SHORT).show();
				}
				break;

			}
		};
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remark_01215);
		Intent intent=getIntent();
		// All three extras must be present, because getStringExtra returns null for a missing key
		// and calling toString on null throws.
		other_id=intent.getStringExtra("id").toString();
		phoneNumber=intent.getStringExtra("phoneNumber").toString();
		nicheng=intent.getStringExtra("nicheng").toString();
		ed_beizhu=(EditText) findViewById(R.id.ed_beizhu);
		ed_phone1=(EditText) findViewById(R.id.ed_phone1);
		ed_beizhu.setText(nicheng);
		ed_phone1.setText(phoneNumber);
		lin_phone1=(LinearLayout) findViewById(R.id.lin_phone1);
		lin_phone1.setOnClickListener(this);
		lin_beizhu=(LinearLayout) findViewById(R.id.lin_beizhu);
		lin_beizhu.setOnClickListener(this);
		baocun=(LinearLayout) findViewById(R.id.baocun);
		baocun.setOnClickListener(this);
		// Visibility has to be set here because setText ran before the watchers below were added,
		// so they never saw the initial text.
		if(ed_beizhu.getText().toString().length()>0) {
			lin_beizhu.setVisibility(View.VISIBLE);
		}else {
			lin_beizhu.setVisibility(View.GONE);
		}
		if(ed_phone1.getText().toString().length()>0) {
			lin_phone1.setVisibility(View.VISIBLE);
		}else {
			lin_phone1.setVisibility(View.GONE);
		}
		ed_beizhu.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Re-evaluated after every edit, so the clear button disappears as soon as the
				// field becomes empty and reappears on the first character.
				if(ed_beizhu.getText().toString().length()>0) {
					lin_beizhu.setVisibility(View.VISIBLE);
				}else {
					lin_beizhu.setVisibility(View.GONE);
				}
				
			}
		});
		
		ed_phone1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if(ed_phone1.getText().toString().length()>0) {
					lin_phone1.setVisibility(View.VISIBLE);
				}else {
					lin_phone1.setVisibility(View.GONE);
				}
				
			}
		});
	}
	/**
	 * 修改备注
	 */
	private void ll_mod_remarks(){
		// Request arguments in order: the logged-in user's id, the other user's id, the remark
		// text and the phone text, both read at the moment of saving.
		String[] ss={MyAccountModel.getInstance().getLoginBean().getId(),other_id,ed_beizhu.getText().toString(),ed_phone1.getText().toString()};
		UserThread_01215 ut=new UserThread_01215("ll_mod_remarks", ss, handler);
		Thread td=new Thread(ut.runnable);
		td.start();
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.lin_beizhu) {
			// Clearing the field fires afterTextChanged, which then hides this same clear button.
			ed_beizhu.setText("");
		} else if (id == R.id.lin_phone1) {
			ed_phone1.setText("");
		} else if (id == R.id.baocun) {
			// Saving sends whatever the fields hold, including empty strings; the screen closes
			// only after a successful reply.
			ll_mod_remarks();
		}
		
	}
	

}
