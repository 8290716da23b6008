package com.zalrevo.athenadms;

import android.app.Activity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrevo.athenadms.Utils.ServerConfig;
import com.zalrevo.athenadms.View.Activity.CompanyActivity;
import com.zalrevo.athenadms.View.Activity.CompanyCameraActivity;
import com.zalrevo.athenadms.View.Activity.ProjectActivity;
import com.zalrevo.athenadms.View.Activity.ProjectCameraActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Paging and search on the company and project lists, and the slips A2, A3, A6 and A13 staying mended. */
public class ListPagingSearchTest extends JobTestSupport {

    private static CompanyActivity companies() {
        saveUser("13800000003", "123456", 3, null);
        CompanyActivity companies = launch(CompanyActivity.class, null);
        waitShown(companies, "美家装饰");
        return companies;
    }

    private static ProjectActivity projects() {
        saveUser("13800000002", "123456", 1, "c1");
        ProjectActivity projects = launch(ProjectActivity.class, ProjectActivity.newIntent(app(), "c1"));
        waitShown(projects, "阳光花园8栋1202");
        return projects;
    }

    /** The seed holds six rows per list; a page holds five. */
    private static void pagesOfFive(Activity screen, int refreshId, int listId) {
        SmartRefreshLayout refresh = screen.findViewById(refreshId);
        pull(screen, refreshId, 400);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(5, list(screen, listId).getAdapter().getItemCount());
        pull(screen, refreshId, -400);
        waitFor(() -> !refresh.isLoading());
        assertEquals(6, list(screen, listId).getAdapter().getItemCount());
    }

    @Test
    public void companyListRefreshesToPageOneAndLoadsTheNextPage() {
        CompanyActivity companies = companies();
        pagesOfFive(companies, R.id.company_refresh_layout, R.id.company_rv);
        click(row(companies, R.id.company_rv, "安居装饰").findViewById(R.id.company_adapter_item_ll));
        assertTrue(shown(next(companies, CompanyCameraActivity.class)).contains("安居装饰"));
    }

    /** A3: load-more hands the adapter the whole list, and a row opens the project it shows. */
    @Test
    public void projectLoadMoreGrowsTheList() {
        ProjectActivity projects = projects();
        pagesOfFive(projects, R.id.project_refresh_layout, R.id.project_rv);
        click(row(projects, R.id.project_rv, "阳光花园8栋1202").findViewById(R.id.project_item_ll));
        assertTrue(shown(next(projects, ProjectCameraActivity.class)).contains("阳光花园8栋1202"));
    }

    /** A2: a tap on the search field does not search; A13: an empty search leaves rows opening their own company. */
    @Test
    public void companySearchFieldTapAndEmptySearchKeepTheFullList() {
        CompanyActivity companies = companies();
        type(companies, R.id.company_search_et, "美家");
        click(companies, R.id.company_search_et);
        assertTrue(companies.findViewById(R.id.company_refresh_layout).isShown());
        assertTrue(shown(companies).contains("安居装饰"));
        type(companies, R.id.company_search_et, "");
        click(companies, R.id.company_search_iv);
        assertTrue(tip().contains(str(R.string.input_company_name)));
        click(row(companies, R.id.company_rv, "安居装饰").findViewById(R.id.company_adapter_item_ll));
        assertTrue(shown(next(companies, CompanyCameraActivity.class)).contains("安居装饰"));
    }

    /** A13 on the project list. */
    @Test
    public void projectEmptySearchKeepsRowsOpeningTheirOwnProject() {
        ProjectActivity projects = projects();
        click(projects, R.id.project_search_iv);
        assertTrue(tip().contains(str(R.string.input_leader_name)));
        click(row(projects, R.id.project_rv, "幸福小区3栋1单元502").findViewById(R.id.project_item_ll));
        assertTrue(shown(next(projects, ProjectCameraActivity.class)).contains("幸福小区3栋1单元502"));
    }

    /** A6: a server error on the project list shows the empty view (the stand-in answers unknown paths with an error). */
    @Test
    public void projectListServerErrorShowsTheEmptyView() {
        ProjectActivity projects = projects();
        ServerConfig.sServerUrl = mBackend.url() + "/gone";
        pull(projects, R.id.project_refresh_layout, 400);
        waitFor(() -> projects.findViewById(R.id.project_empty_ll).isShown());
        assertTrue(shown(projects).contains(str(R.string.no_data)));
        assertFalse(projects.findViewById(R.id.project_refresh_layout).isShown());
    }

    /** Refresh after a search shows the full list, and its rows open their own company. */
    @Test
    public void companyRefreshAfterASearchLeavesSearchMode() {
        CompanyActivity companies = companies();
        type(companies, R.id.company_search_et, "美家");
        click(companies, R.id.company_search_iv);
        waitFor(() -> shown(companies).contains("美家装饰") && !shown(companies).contains("安居装饰"));
        SmartRefreshLayout refresh = companies.findViewById(R.id.company_refresh_layout);
        pull(companies, R.id.company_refresh_layout, 400);
        waitFor(() -> !refresh.isRefreshing());
        click(row(companies, R.id.company_rv, "安居装饰").findViewById(R.id.company_adapter_item_ll));
        assertTrue(shown(next(companies, CompanyCameraActivity.class)).contains("安居装饰"));
    }

    /** Load-more after a search shows the full list, and its rows open their own project. */
    @Test
    public void projectLoadMoreAfterASearchLeavesSearchMode() {
        ProjectActivity projects = projects();
        type(projects, R.id.project_search_et, "赵刚");
        click(projects, R.id.project_search_iv);
        waitFor(() -> shown(projects).contains("阳光花园8栋1202") && !shown(projects).contains("幸福小区"));
        SmartRefreshLayout refresh = projects.findViewById(R.id.project_refresh_layout);
        pull(projects, R.id.project_refresh_layout, -400);
        waitFor(() -> !refresh.isLoading() && shown(projects).contains("紫荆城9栋602"));
        click(row(projects, R.id.project_rv, "幸福小区3栋1单元502").findViewById(R.id.project_item_ll));
        assertTrue(shown(next(projects, ProjectCameraActivity.class)).contains("幸福小区3栋1单元502"));
    }

    /** A failed load-more ends loading and gives its page back: after a search is cleared, load-more brings page 2. */
    @Test
    public void companyLoadMoreFailureEndsLoadingAndKeepsThePage() {
        CompanyActivity companies = companies();
        SmartRefreshLayout refresh = companies.findViewById(R.id.company_refresh_layout);
        ServerConfig.sServerUrl = mBackend.url() + "/gone";
        pull(companies, R.id.company_refresh_layout, -400);
        waitFor(() -> companies.findViewById(R.id.company_empty_ll).isShown());
        assertFalse(refresh.isLoading());
        ServerConfig.sServerUrl = mBackend.url();
        type(companies, R.id.company_search_et, "美家");
        click(companies, R.id.company_search_iv);
        waitFor(() -> shown(companies).contains("美家装饰") && !shown(companies).contains("安居装饰"));
        type(companies, R.id.company_search_et, "");
        pull(companies, R.id.company_refresh_layout, -400);
        waitFor(() -> !refresh.isLoading());
        assertEquals(6, list(companies, R.id.company_rv).getAdapter().getItemCount());
    }

    /**
     * The company info fails: a character typed and deleted before any project page leaves the screen up,
     * and retry asks for the company again, so an opened project gets the camera account.
     */
    @Test
    public void projectRetryAfterACompanyInfoFailureLoadsTheCompany() {
        saveUser("13800000002", "123456", 1, "c1");
        ServerConfig.sServerUrl = mBackend.url() + "/gone";
        ProjectActivity projects = launch(ProjectActivity.class, ProjectActivity.newIntent(app(), "c1"));
        waitFor(() -> projects.findViewById(R.id.project_empty_ll).isShown());
        type(projects, R.id.project_search_et, "赵");
        type(projects, R.id.project_search_et, "");
        assertTrue(projects.findViewById(R.id.project_empty_btn).isShown());
        ServerConfig.sServerUrl = mBackend.url();
        click(projects, R.id.project_empty_btn);
        waitShown(projects, "幸福小区3栋1单元502");
        click(row(projects, R.id.project_rv, "幸福小区3栋1单元502").findViewById(R.id.project_item_ll));
        ProjectCameraActivity cameras = next(projects, ProjectCameraActivity.class);
        waitShown(cameras, "客厅");
    }
}
