/*
 * Shows a six-column grid describing what information the app collects, for one of three
 * CollectionType cases passed in through start. onCreate reads the type from the intent, sets the
 * title and binds a string grid adapter. initData then builds CollectionInfo rows and submits them
 * flattened by toListItem into cells. The device case may append a location row later from a
 * LocationListener, which onDestroy unregisters. The permission case rebuilds the whole list on
 * each LiveData emission from PrivacyViewModel. initData relies on infoListAdapter, so it must run
 * after the adapter is assigned in onCreate.
 */
package com.sy.module_permission_center_hmy.collectlist

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityCollectionInfoListBinding
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemThirdManifestBinding
import com.sy.module_permission_center_hmy.model.PrivacyViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

class CollectionInfoListActivity : AppCompatActivity() {
    private var binding: ModulePermissionActivityCollectionInfoListBinding? = null
    val timeFormat = SimpleDateFormat("yyyy.MM.dd hh:mm", Locale.getDefault())
    /**
     * Rows for the DeviceInfo and UserInfo cases. The header is always the first entry. The
     * location callback appends to this list after the first submit and then resubmits all of it.
     */
    val dataList: MutableList<CollectionInfo> = mutableListOf()

    /**
     * Assigned in onCreate before initData is called. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var infoListAdapter: ViewBindAdapter<String, ModulePermissionItemThirdManifestBinding>

    // The device table's location listener, removed at onDestroy if no fix has come by then.
    private var locationListener: LocationListener? = null

    /**
     * Created on first access, which in the shown code happens only in the UsedPermissionInfo
     * branch. It is scoped to this activity through ViewModelProvider(this).
     */
    private val model by lazy {
        ViewModelProvider(this).get(PrivacyViewModel::class.java)
    }

    companion object {
        private const val COLLECTION_TYPE = "collection_type"

        @JvmStatic
        fun start(context: Context, collectionType: CollectionType) {
            val intent = Intent(context, CollectionInfoListActivity::class.java)
            intent.putExtra(COLLECTION_TYPE, collectionType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBarColor()
        binding = ModulePermissionActivityCollectionInfoListBinding.inflate(layoutInflater)
        binding?.let {
            setContentView(it.root)
            // A missing intent or missing extra falls back to UserInfo.
            val collectionType: CollectionType = intent?.getParcelableExtra(COLLECTION_TYPE) ?: CollectionType.UserInfo
            it.myActionBar.setTitle(
                when (collectionType) {
                    CollectionType.DeviceInfo -> "当前设备信息"
                    CollectionType.UsedPermissionInfo -> "个人信息权限清单"
                    CollectionType.UserInfo -> "用户基本信息"
                }
            )
            // Six columns: each CollectionInfo is laid out as one row of cells
            infoListAdapter = it.rclInfoList.bindAdapter<String, ModulePermissionItemThirdManifestBinding> {
                // The span count is 6, so six consecutive strings from the flattened list fill one
                // visual row.
                layoutManger = GridLayoutManager(this@CollectionInfoListActivity, 6)
                onBindView2 { itemBinding, item, _ ->
                    itemBinding.tvContent.text = item
                }
            }
            initData(collectionType)
        }
    }

    private fun initData(collectionType: CollectionType) {
        // The body runs on the main thread. The LiveData observer and location listener it
        // registers are tied to the activity, not to this coroutine.
        lifecycleScope.launch {
            // The header row comes first. Its last column label depends on the type, although the
            // UsedPermissionInfo branch builds its own header and never submits dataList.
            dataList.add(
                CollectionInfo(
                    "信息名称",
                    "使用目的",
                    "使用场景",
                    "收集主体",
                    "收集情况",
                    if (collectionType == CollectionType.UsedPermissionInfo) "授权时间" else "信息内容"
                )
            )
            if (collectionType == CollectionType.DeviceInfo) {
                // "/" is the displayed value whenever a value is not available.
                var deviceLocation = "/"
                var localNetworkIp = "/"
                val wifiManager =
                    BaseApplication.getApplication().applicationContext.getSystemService(WIFI_SERVICE) as? WifiManager
                // A null manager makes the comparison false, as does disabled Wi-Fi, so
                // localNetworkIp stays "/". Otherwise the integer ipAddress is converted by
                // intToIp.
                if (wifiManager?.isWifiEnabled == true) {
                    val wifiInfo: WifiInfo = wifiManager.connectionInfo
                    val ipAddress = wifiInfo.ipAddress
                    localNetworkIp = intToIp(ipAddress)
                }
                dataList.add(
                    CollectionInfo(
                        "硬件型号",
                        "安全风控、用户分析",
                        "应用首次启动时获取",
                        "本APP",
                        "1次",
                        DeviceUtils.getModel()
                    )
                )
                dataList.add(
                    CollectionInfo(
                        "操作系统版本",
                        "用户个人IP显示",
                        "用户使用本APP时",
                        "本APP",
                        "1次",
                        "Android" + DeviceUtils.getSDKVersionName()
                    )
                )
                dataList.add(
                    CollectionInfo(
                        "网络设备硬件地址",
                        "保障您正常使用本产品/或服务以及保障您的账号安全",
                        "用户使用本APP时",
                        "本APP",
                        "1次",
                        localNetworkIp
                    )
                )
                dataList.add(
                    CollectionInfo(
                        "设备硬件序列号",
                        "保障您正常使用本产品/或服务以及保障您的账号安全",
                        "用户使用本APP时",
                        "本APP",
                        "1次",
                        Build.SERIAL
                    )
                )
                dataList.add(
                    CollectionInfo(
                        "Android ID",
                        "保障您正常使用本产品/或服务以及保障您的账号安全",
                        "用户使用本APP时",
                        "本APP",
                        "1次",
                        DeviceUtils.getAndroidID()
                    )
                )

                // Both fine and coarse location must be granted. If either is missing, the else
                // branch adds a location row at once with "0次" and "/".
                if (ActivityCompat.checkSelfPermission(
                        this@CollectionInfoListActivity,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(
                        this@CollectionInfoListActivity,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val locationManager =
                        this@CollectionInfoListActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // The location row is added once the first position arrives
                    val locationListener = object : LocationListener {
                        // No Looper is passed to requestLocationUpdates, so this runs on the
                        // calling thread's looper, here the main one. A fix at longitude 120.15
                        // and latitude 30.28 shows as "120.15,30.28". The row lands after all rows
                        // already submitted.
                        override fun onLocationChanged(location: Location) {
                            deviceLocation = "${location.longitude},${location.latitude}"
                            dataList.add(
                                CollectionInfo(
                                    "定位信息",
                                    "保障您正常使用本产品/或服务以及保障您的账号安全",
                                    "用户使用本APP时",
                                    "本APP",
                                    "1次",
                                    deviceLocation
                                )
                            )
                            infoListAdapter.submitList(dataList.flatMap { it.toListItem() })
                            // Here this is the listener object itself. Unregistering it after the
                            // first fix keeps the location row from being added more than once.
                            locationManager.removeUpdates(this)
                        }
                    }

                    // Kept in the field so onDestroy can unregister it if the activity closes
                    // before any fix arrives.
                    this@CollectionInfoListActivity.locationListener = locationListener
                    // Uses the network provider with a minimum time of 0 ms and a minimum distance
                    // of 1000 m between updates.
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        0,
                        1000f,
                        locationListener
                    )
                } else {
                    dataList.add(
                        CollectionInfo(
                            "定位信息",
                            "保障您正常使用本产品/或服务以及保障您的账号安全",
                            "用户使用本APP时",
                            "本APP",
                            "0次",
                            "/"
                        )
                    )
                }
                // Submitted before any location fix, so the grid shows the other rows at once. The
                // location row appears later, when the callback resubmits.
                infoListAdapter.submitList(dataList.flatMap { it.toListItem() })
            } else if (collectionType == CollectionType.UsedPermissionInfo) {
                // Observed with the activity as lifecycle owner, so emissions stop when it is
                // destroyed. Each permission becomes a row whose last column is 已授权 or 未授权
                // depending on isAuthorize.
                model.getPermissionInfo(this@CollectionInfoListActivity,true)
                    .observe(this@CollectionInfoListActivity) {
                        val collectionList = it.mapTo(mutableListOf<CollectionInfo>()) { permission ->
                            CollectionInfo(
                                permission.permName,
                                permission.permDesc,
                                permission.useTime,
                                "本APP",
                                "已收集",
                                if (permission.isAuthorize){
                                    "已授权"
                                }else{
                                    "未授权"
                                }
                            )
                        }
                        // A fresh list is built per emission, so the header is inserted at index 0
                        // every time without duplicating.
                        collectionList.add(0,
                            CollectionInfo(
                                "信息名称",
                                "使用目的",
                                "使用场景",
                                "收集主体",
                                "收集情况",
                                "授权时间"
                            )
                        )
                        // Replaces the whole grid with the header and the current emission's rows.
                        infoListAdapter.submitList(collectionList.flatMap { it.toListItem() })
                    }
            }else if (collectionType == CollectionType.UserInfo){
                // isPhoneNum decides the phone row's status and value. isLogin decides the second
                // row's, so each row can independently show "未收集" and "/".
                val isPhoneNum = UserInfoUtils.getInstance().isPhoneNum()
                val isLogin = UserInfoUtils.getInstance().isLogin()
                dataList.add(
                    CollectionInfo(
                        "手机号",
                        "用户登录或注册APP的标识",
                        "登录、注册",
                        "本APP",
                        if (isPhoneNum) "已收集" else "未收集",
                        if (isPhoneNum) {
                            // Shows the stored phone passed through getHideMiddleDigits only when
                            // isPhoneNum is true.
                            UserInfoUtils.getInstance().userInfoEntity.userInfo.phone.getHideMiddleDigits()
                        } else "/"
                    )
                )
                dataList.add(
                    CollectionInfo(
                        "昵称",
                        "创建账号",
                        "首次注册、创建账号",
                        "本APP",
                        if (isLogin) "已收集" else "未收集",
                        if (isLogin) {
                            // When logged in, this row's value is share_id passed through
                            // getHideMiddleDigits.
                            UserInfoUtils.getInstance()
                                .userInfoEntity.userInfo.share_id.getHideMiddleDigits()
                        } else "/")
                )
                infoListAdapter.submitList(dataList.flatMap { it.toListItem() })
            }
        }
    }

    override fun onDestroy() {
        // The field is still set after a fix has already unregistered the listener, so
        // removeUpdates may be called a second time with the same listener.
        locationListener?.let { (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(it) }
        // Drops the view binding so the inflated views are not held past destruction.
        binding = null
        super.onDestroy()
    }

    /**
     * 更改状态栏颜色
     */
    private fun initStatusBarColor() {
        // Only MODE_NIGHT_NO gives a white bar with dark icons. Every other default night mode,
        // including following the system, gives a black bar with light icons.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(com.zaltabex.libbasecoreui.R.color.white))
            BarUtils.setStatusBarLightMode(this, true)
        } else {
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(com.zaltabex.libbasecoreui.R.color.black))
            BarUtils.setStatusBarLightMode(this, false)
        }
    }


}
