/*
 * Runs the operator's company and camera jobs against the backend, with a type-3 user saved before
 * each test. Most tests start from companies(), which waits until the list has loaded a known row.
 * They then act on one company's row and follow the activity it starts through next. Results are
 * checked twice: on screen through shown, screenText and row, and on the server through api
 * queries of the company's device allocation. The unbind tests grant the CAMERA permission first
 * because they go through a scan.
 */
package com.zalrevo.athenadms;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lib.funsdk.support.FunSupport;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrevo.athenadms.Bean.CompanyInfoBean;
import com.zalrevo.athenadms.View.Activity.AddCameraAddActivity;
import com.zalrevo.athenadms.View.Activity.AddCameraWifiConfigActivity;
import com.zalrevo.athenadms.View.Activity.CompanyActivity;
import com.zalrevo.athenadms.View.Activity.CompanyCameraActivity;
import com.zalrevo.athenadms.View.Activity.DeviceDetailActivity;
import com.zalrevo.athenadms.View.Activity.UnBindingCameraActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7-J11: the platform operator (user type 3) and the companies' cameras. */
public class OperatorJobsTest extends JobTestSupport {

    /**
     * Runs before each test so every screen finds a saved operator, with the company argument left
     * null.
     */
    @Before
    public void operator() {
        saveUser("13800000003", "123456", 3, null);
    }

    /**
     * Waiting for a known company name makes sure the first page has arrived before a test reads
     * rows or types a search.
     */
    private CompanyActivity companies() {
        CompanyActivity companies = launch(CompanyActivity.class, null);
        waitShown(companies, "美家装饰");
        return companies;
    }

    /**
     * Builds the expected label from the same string resource the app formats, so the wording is
     * not hard-coded; count(3) is the label for three cameras.
     */
    private static String count(int cameras) {
        return String.format(str(R.string.camera_count), cameras);
    }

    @Test
    public void j7_browseAndSearchCompanies() {
        CompanyActivity companies = companies();
        // Company c1's row starts with three cameras; j10 expects four after its add.
        assertTrue(screenText(row(companies, R.id.company_rv, "安居装饰")).contains(count(3)));
        type(companies, R.id.company_search_et, "美家");
        click(companies, R.id.company_search_iv);
        // The wait needs both the other company gone and the match kept, so an empty list would
        // not pass.
        waitFor(() -> !shown(companies).contains("安居装饰") && shown(companies).contains("美家装饰"));
    }

    @Test
    public void j7_theFirstTapOnTheSearchFieldStopsPullToRefresh() {
        CompanyActivity companies = companies();
        // A tap rather than a click, because the rule concerns the first touch on the field. A
        // downward pull of 400 afterwards must not start a refresh.
        tap(companies, companies.findViewById(R.id.company_search_et));
        pull(companies, R.id.company_refresh_layout, 400);
        assertFalse(((SmartRefreshLayout) companies.findViewById(R.id.company_refresh_layout)).isRefreshing());
    }

    @Test
    public void j8_aCompanysCameras() {
        CompanyActivity companies = companies();
        // The item layout inside the row opens the company's cameras. The add control in the same
        // row, used in j10, opens the Wi-Fi setup instead.
        click(row(companies, R.id.company_rv, "安居装饰").findViewById(R.id.company_adapter_item_ll));
        CompanyCameraActivity cameras = next(companies, CompanyCameraActivity.class);
        waitFor(() -> shown(cameras).contains("客厅") && shown(cameras).contains("厨房") && shown(cameras).contains("卧室"));
    }

    @Test
    public void j9_longPressShowsTheDevicesQrCode() throws Exception {
        // The company is built by hand and the camera screen is started through newIntent instead
        // of a row tap. The camera account set here is the one the last test logs the camera cloud
        // in with.
        CompanyInfoBean c1 = new CompanyInfoBean();
        c1.setId("c1");
        c1.setCompanyName("安居装饰");
        c1.setCameraUsername("decor_c1");
        c1.setCameraPassword("cam123456");
        CompanyCameraActivity cameras = launch(CompanyCameraActivity.class, CompanyCameraActivity.newIntent(app(), c1));
        waitShown(cameras, "客厅");
        row(cameras, R.id.company_camera_rv, "客厅").findViewById(R.id.video_image_adapter_item_fl).performLongClick();
        DeviceDetailActivity detail = next(cameras, DeviceDetailActivity.class);
        assertEquals("客厅", ((TextView) detail.findViewById(R.id.device_detail_name_tv)).getText().toString());
        assertEquals("SN0001", ((TextView) detail.findViewById(R.id.device_detail_sn_tv)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.device_detail_qr_code_iv)).getDrawable()).getBitmap();
        // Copies the QR bitmap's ARGB pixels into an array so ZXing's RGBLuminanceSource and
        // HybridBinarizer can read it. Decoding must give back the serial shown on the detail
        // screen.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("SN0001", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void j10_addACameraThroughWifiSetUp() throws Exception {
        CompanyActivity companies = companies();
        click(row(companies, R.id.company_rv, "安居装饰").findViewById(R.id.company_adapter_add_ll));
        AddCameraWifiConfigActivity wifi = next(companies, AddCameraWifiConfigActivity.class);
        type(wifi, R.id.wifi_config_name_et, "home");
        type(wifi, R.id.wifi_config_psw_et, "12345678");
        // After the sure button, the setup screen starts the add screen for a result, which is why
        // the wait peeks at activities started for a result.
        click(wifi, R.id.wifi_config_sure_btn);
        waitFor(() -> shadowOf(wifi).peekNextStartedActivityForResult() != null);
        AddCameraAddActivity add = next(wifi, AddCameraAddActivity.class);
        waitShown(add, str(R.string.device_add_success));
        // The new serial SN0009 must now be allocated to c1 on the server, and the still-open list
        // row must show one more camera than the three it started with.
        assertTrue(api("/app/deviceAllocation/queryByComId", "comId", "c1").toString().contains("SN0009"));
        assertTrue(screenText(row(companies, R.id.company_rv, "安居装饰")).contains(count(4)));
    }

    @Test
    public void j11_unbindACameraFromItsCompanyByScanning() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        CompanyActivity companies = companies();
        click(companies, R.id.company_untying_camera_iv);
        // The scan hands in SN0003, one of c1's cameras, and yields the unbind screen; success
        // must remove it from c1's allocation on the server.
        UnBindingCameraActivity unbind = scan(companies, "SN0003", UnBindingCameraActivity.class);
        waitShown(unbind, str(R.string.unbinding_success));
        assertFalse(api("/app/deviceAllocation/queryByComId", "comId", "c1").toString().contains("SN0003"));
    }

    /** A camera an earlier try took out of the cloud account is still unbound on the server. */
    @Test
    public void unbindFinishesWhenTheAccountNoLongerHoldsTheCamera() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // Logs into the camera cloud with c1's account and removes SN0003 there first, idling
        // after each call so the posted replies are handled. The app's unbind must still succeed
        // on the server afterwards.
        FunSupport sdk = FunSupport.getInstance();
        sdk.login("decor_c1", "cam123456");
        idle();
        sdk.requestDeviceRemove(sdk.findDeviceBySn("SN0003"));
        idle();
        CompanyActivity companies = companies();
        click(companies, R.id.company_untying_camera_iv);
        UnBindingCameraActivity unbind = scan(companies, "SN0003", UnBindingCameraActivity.class);
        waitShown(unbind, str(R.string.unbinding_success));
        assertFalse(api("/app/deviceAllocation/queryByComId", "comId", "c1").toString().contains("SN0003"));
    }
}
