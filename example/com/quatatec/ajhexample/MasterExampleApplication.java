/*
 * Example: a master's first visit through WechatMasterRpcService, from a Spring Boot application.
 * Arguments: the master's phone, the master's id and a WeChat openid.
 */
package com.quatatec.ajhexample;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.quatatec.ajhfacade.models.po.Orders;
import com.quatatec.ajhfacade.po.MasterWorkerInfo;
import com.quatatec.ajhfacade.po.MasterWorkerResponse;
import com.quatatec.ajhfacade.rpc.WechatMasterRpcService;
import com.quatatec.ajhfacade.vo.MasterBindVO;
import com.quatatec.ajhfacade.vo.MasterLoginVO;
import com.quatatec.ajhfacade.vo.MasterOrderVO;
import com.quatatec.ajhfacade.vo.MasterShareVO;
import com.quatatec.ajhfacade.vo.MasterUpdateOrderVO;
import com.quatatec.utils.responseinfo.ResponseData;

import java.util.List;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.PropertySource;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Runs as a non-web Spring Boot application with WechatMasterRpcService as the one Feign client
 * named here, and adds ajh-example.properties from the classpath to its settings.
 */
@SpringBootApplication
@EnableFeignClients(clients = WechatMasterRpcService.class)
@PropertySource("classpath:ajh-example.properties")
public class MasterExampleApplication {

    /**
     * Steps run in a fixed order because each one feeds a later one. The verify code goes into
     * bind. The second login's company, brand and type build the principal and the order filter.
     * The first listed order's id drives the update.
     */
    public static void main(String[] args) throws Exception {
        // The try-with-resources block closes the context when the walk ends or throws.
        // WebApplicationType.NONE keeps a web server from starting.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(MasterExampleApplication.class)
                .web(WebApplicationType.NONE).run(args)) {
            // Only non-option arguments count, so --key=value options such as a service URI can be
            // mixed in. Fewer than three arguments throws IndexOutOfBoundsException, and a
            // non-numeric id throws NumberFormatException.
            List<String> params = context.getBean(ApplicationArguments.class).getNonOptionArgs();
            String phone = params.get(0);
            Long masterId = Long.valueOf(params.get(1));
            String openid = params.get(2);
            WechatMasterRpcService rpc = context.getBean(WechatMasterRpcService.class);
            ObjectMapper json = context.getBean(ObjectMapper.class);

            // This first login comes before any bind, so its printed result shows the openid's
            // state before binding. The same body is reused for the second login.
            MasterLoginVO loginVO = MasterLoginVO.builder().openid(openid).build();
            System.out.println("login: " + json.writeValueAsString(rpc.login(loginVO)));
            // Only the phone is sent. The code is read back from the response's data and passed to
            // bind together with the openid.
            ResponseData<String> code = rpc.getVerifyCode(MasterBindVO.builder().masterPhone(phone).build());
            System.out.println("getVerifyCode: " + json.writeValueAsString(code));
            MasterBindVO bindVO = MasterBindVO.builder().openid(openid).masterPhone(phone).verifyCode(code.getData()).build();
            System.out.println("bind: " + json.writeValueAsString(rpc.bind(bindVO)));
            // The response of this second login is the one kept. A null data or a null company id
            // makes the intValue call below throw a NullPointerException.
            ResponseData<MasterWorkerResponse> login = rpc.login(loginVO);
            System.out.println("login: " + json.writeValueAsString(login));

            // the master as the logged-in user of Spring Security
            MasterWorkerInfo master = MasterWorkerInfo.builder().masterWorkerId(masterId).masterWorkerNumber(phone)
                    .openid(openid).sysCompanyId(login.getData().getSysCompanyId().intValue())
                    .brandId(login.getData().getBrandId()).masterWorkerType(login.getData().getMasterWorkerType()).build();
            // Puts the master on the current thread's security context, which is thread-local
            // under the default holder strategy. authenticated(...) marks the token as already
            // authenticated, with a null credential and the master's own authorities.
            SecurityContextHolder.getContext().setAuthentication(
                    UsernamePasswordAuthenticationToken.authenticated(master, null, master.getAuthorities()));
            // The name comes from the principal, and the test expects it to equal the phone passed
            // as the first argument.
            System.out.println("authenticated: " + SecurityContextHolder.getContext().getAuthentication().getName());

            // The filter carries the master id plus the company and brand from the login, so only
            // orders matching all three are asked for.
            MasterOrderVO orderVO = MasterOrderVO.builder().masterId(masterId)
                    .sysCompanyId(master.getSysCompanyId()).brandId(master.getBrandId()).build();
            ResponseData<List<Orders>> orders = rpc.getMasterOrderList(orderVO);
            System.out.println("getMasterOrderList: " + json.writeValueAsString(orders));
            // An empty order list throws IndexOutOfBoundsException here. Status 3, the fault and
            // the two images are written to the first listed order, and the second listing prints
            // the result.
            MasterUpdateOrderVO updateVO = MasterUpdateOrderVO.builder().id(orders.getData().get(0).getId()).status(3)
                    .realFault("compressor worn out").maintenanceImages(List.of("before.jpg", "after.jpg")).build();
            System.out.println("updateOrder: " + json.writeValueAsString(rpc.updateOrder(updateVO)));
            System.out.println("getMasterOrderList: " + json.writeValueAsString(rpc.getMasterOrderList(orderVO)));
            // The test expects a non-200 code when the URL is empty.
            MasterShareVO shareVO = MasterShareVO.builder().url("https://example.com/master/orders").build();
            System.out.println("getMasterShareInfo: " + json.writeValueAsString(rpc.getMasterShareInfo(shareVO)));
        }
    }
}
