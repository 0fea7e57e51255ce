/*
 * Runs MasterExampleApplication's WechatMasterRpcService client against an AjhStubApplication
 * server started on a free port. That server's URI is registered as the single instance of ajh for
 * Spring Cloud's simple discovery client before the test context is built. Each test calls the
 * client and checks the returned codes and data, and the last one runs the example's main and
 * inspects the principal it left behind. The server keeps its state in memory for the whole class,
 * so the tests use different openids and orders, and their expectations rest on the masters and
 * orders it reads from ajh-stub.json.
 */
package com.quatatec.ajhfacade.rpc;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.assertj.core.api.Assertions.assertThat;

import com.quatatec.ajhexample.MasterExampleApplication;
import com.quatatec.ajhfacade.models.po.Orders;
import com.quatatec.ajhfacade.po.MasterShare;
import com.quatatec.ajhfacade.po.MasterWorkerInfo;
import com.quatatec.ajhfacade.po.MasterWorkerResponse;
import com.quatatec.ajhfacade.vo.MasterBindVO;
import com.quatatec.ajhfacade.vo.MasterLoginVO;
import com.quatatec.ajhfacade.vo.MasterOrderVO;
import com.quatatec.ajhfacade.vo.MasterShareVO;
import com.quatatec.ajhfacade.vo.MasterUpdateOrderVO;
import com.quatatec.ajhstub.AjhStubApplication;

import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.env.Environment;
import org.springframework.security.authentication.AccountStatusUserDetailsChecker;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The client of the example application, against the stand-in of the ajh service on a free port.
 * The tests share the stand-in's state, so each binds its own openid and updates its own order.
 */
@SpringBootTest(classes = MasterExampleApplication.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
class WechatMasterRpcServiceTest {

    /**
     * Server context shared by every test, started while the test context is being built and
     * closed after the last test.
     */
    private static ConfigurableApplicationContext ajh;
    private static String ajhUri;

    @Autowired
    private WechatMasterRpcService rpc;

    /**
     * Runs before the client's context exists, so the server is already up when ajh is resolved.
     * Port 0 asks for a free port, which is read back from local.server.port.
     */
    @DynamicPropertySource
    static void startAjhStub(DynamicPropertyRegistry registry) {
        ajh = SpringApplication.run(AjhStubApplication.class, "--server.port=0");
        ajhUri = "http://localhost:" + ajh.getEnvironment().getProperty("local.server.port");
        // The supplier is evaluated later, but ajhUri is already set by then. The key names one
        // instance of the service ajh.
        registry.add("spring.cloud.discovery.client.simple.instances.ajh[0].uri", () -> ajhUri);
    }

    @AfterAll
    static void stopAjhStub() {
        ajh.close();
    }

    /**
     * An unbound openid logs in with isbind 0. After a bind with a freshly issued code, the same
     * openid gets isbind 1, a token, and the company, brand and type of the master found by that
     * phone.
     */
    @Test
    void loginBeforeAndAfterBind() {
        MasterLoginVO login = MasterLoginVO.builder().openid("openid-zhang").build();
        assertThat(rpc.login(login).getData().getIsbind()).isZero();

        MasterBindVO bind = MasterBindVO.builder().openid("openid-zhang").masterPhone("13800000001").build();
        // The code comes back in the response's data, so the bind needs no text message.
        bind.setVerifyCode(rpc.getVerifyCode(bind).getData());
        assertThat(rpc.bind(bind).getCode()).isEqualTo(200);

        MasterWorkerResponse bound = rpc.login(login).getData();
        assertThat(bound.getIsbind()).isEqualTo(1);
        assertThat(bound.getToken()).isNotBlank();
        assertThat(bound.getSysCompanyId()).isEqualTo(1L);
        assertThat(bound.getBrandId()).isEqualTo(10);
        assertThat(bound.getMasterWorkerType()).isEqualTo("1");
    }

    /**
     * WechatMasterStubController keeps only the last code for each phone and removes it only when
     * a bind matches it. A wrong code therefore leaves the right one usable, the right one
     * succeeds once, and repeating it fails.
     */
    @Test
    void bindTakesOnlyTheLastVerifyCodeOnce() {
        MasterBindVO bind = MasterBindVO.builder().openid("openid-li").masterPhone("13800000002").build();
        String code = rpc.getVerifyCode(bind).getData();
        assertThat(code).matches("\\d{6}");

        // Prefixing 0 to a six-digit code gives seven characters, e.g. 0123456 for 123456, so it
        // can never match, and the failed bind leaves the code in place.
        bind.setVerifyCode("0" + code);
        assertThat(rpc.bind(bind).getCode()).isNotEqualTo(200);
        bind.setVerifyCode(code);
        assertThat(rpc.bind(bind).getCode()).isEqualTo(200);
        assertThat(rpc.bind(bind).getCode()).isNotEqualTo(200);

        // An empty phone has to find no master, so no code is issued and the code is not 200.
        assertThat(rpc.getVerifyCode(MasterBindVO.builder().masterPhone("").build()).getCode()).isNotEqualTo(200);
    }

    /**
     * A null filter field matches any order. Keywords match substrings of product name, address,
     * user name or user phone, and paging applies only after filtering.
     */
    @Test
    void orderListFiltersThenPages() {
        assertThat(orderIds(MasterOrderVO.builder().masterId(1L).build())).containsExactly(1, 2, 3);
        assertThat(orderIds(MasterOrderVO.builder().keywords("Guangzhou").build())).containsExactly(4, 5);
        // Master 1's orders are 1, 2 and 3. Page 2 of size 2 skips (2 - 1) * 2 = 2 of them and
        // keeps what is left, which is 3.
        assertThat(orderIds(MasterOrderVO.builder().masterId(1L).pageIndex(2).pageSize(2).build())).containsExactly(3);
    }

    /**
     * Each update writes only its non-null fields, so the fault from the first call survives the
     * second. The image list is stored joined by commas.
     */
    @Test
    void updateOrderWritesOnlyTheFieldsGiven() {
        MasterUpdateOrderVO fault = MasterUpdateOrderVO.builder().id(5).realFault("fan motor burnt").build();
        assertThat(rpc.updateOrder(fault).getCode()).isEqualTo(200);
        MasterUpdateOrderVO repair = MasterUpdateOrderVO.builder().id(5).status(3)
                .maintenanceImages(List.of("a.jpg", "b.jpg")).build();
        assertThat(rpc.updateOrder(repair).getCode()).isEqualTo(200);

        // The keyword is expected to match order 5's user phone, so that order comes first in the
        // list.
        Orders order = rpc.getMasterOrderList(MasterOrderVO.builder().keywords("13900000005").build()).getData().get(0);
        assertThat(order.getStatus()).isEqualTo(3);
        assertThat(order.getRealFault()).isEqualTo("fan motor burnt");
        assertThat(order.getMaintenanceImages()).isEqualTo("a.jpg,b.jpg");

        // An id that is not among the orders gives a non-200 code rather than an exception.
        assertThat(rpc.updateOrder(MasterUpdateOrderVO.builder().id(99).status(3).build()).getCode()).isNotEqualTo(200);
    }

    /**
     * The test recomputes the signature from the server's ticket, the returned nonce and
     * timestamp, and the URL with its query string left as is. It keeps the same key order and
     * compares the result as lowercase hex SHA-1.
     */
    @Test
    void shareSignatureIsTheSha1OfTicketNonceTimeAndPage() throws Exception {
        String url = "https://example.com/master/orders?id=1";
        MasterShare share = rpc.getMasterShareInfo(MasterShareVO.builder().url(url).build()).getData();

        // The ticket and app id come from the server's own environment, so the test holds no copy
        // of its settings.
        Environment settings = ajh.getEnvironment();
        String signed = "jsapi_ticket=" + settings.getProperty("ajh.stub.jsapi-ticket") + "&noncestr=" + share.getNoncestr()
                + "&timestamp=" + share.getTimestamp() + "&url=" + url;
        assertThat(share.getSignature())
                .isEqualTo(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(signed.getBytes(UTF_8))));
        assertThat(share.getAppId()).isEqualTo(settings.getProperty("ajh.stub.app-id"));

        assertThat(rpc.getMasterShareInfo(MasterShareVO.builder().url("").build()).getCode()).isNotEqualTo(200);
    }

    /**
     * main builds and closes its own context, with the server's URI passed as an option. Because
     * the security context is thread-local and main runs on this thread, the principal main set is
     * still there afterwards.
     */
    @Test
    void exampleMakesTheMasterThePrincipalByPhone() throws Exception {
        MasterExampleApplication.main(new String[] {"13800000002", "2", "openid-example",
                "--spring.cloud.discovery.client.simple.instances.ajh[0].uri=" + ajhUri});

        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        assertThat(authentication.getName()).isEqualTo("13800000002");
        MasterWorkerInfo master = (MasterWorkerInfo) authentication.getPrincipal();
        // Company 2 comes from the login data of the master found by this phone, not from the id
        // argument.
        assertThat(master.getSysCompanyId()).isEqualTo(2);
        // Spring Security's account checks, as an authentication provider runs them, let the master in
        new AccountStatusUserDetailsChecker().check(master);
    }

    /**
     * Returns the ids of the listed orders in the order the server returned them.
     */
    private List<Integer> orderIds(MasterOrderVO filter) {
        return rpc.getMasterOrderList(filter).getData().stream().map(Orders::getId).toList();
    }
}
