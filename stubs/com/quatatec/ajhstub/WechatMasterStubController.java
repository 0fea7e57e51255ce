/*
 * A stand-in of the ajh service, for trying and testing WechatMasterRpcService; not the real service.
 * It keeps its state in memory, read at start from ajh-stub.json.
 */
package com.quatatec.ajhstub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.quatatec.ajhfacade.models.po.MasterWorker;
import com.quatatec.ajhfacade.models.po.Orders;
import com.quatatec.ajhfacade.po.MasterShare;
import com.quatatec.ajhfacade.po.MasterWorkerResponse;
import com.quatatec.ajhfacade.rpc.WechatMasterRpcService;
import com.quatatec.ajhfacade.vo.MasterBindVO;
import com.quatatec.ajhfacade.vo.MasterLoginVO;
import com.quatatec.ajhfacade.vo.MasterOrderVO;
import com.quatatec.ajhfacade.vo.MasterShareVO;
import com.quatatec.ajhfacade.vo.MasterUpdateOrderVO;
import com.quatatec.utils.responseinfo.ResponseData;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Stream;

import lombok.SneakyThrows;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.ClassPathResource;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("${feign.client.ajh.path}/wechatMasterRpc")
public class WechatMasterStubController implements WechatMasterRpcService {

    record AjhData(List<MasterWorker> masters, List<Orders> orders) {
    }

    private final Random random = new SecureRandom();
    private final AjhData data;
    private final Map<String, String> verifyCodes = new HashMap<>();      // phone -> last code issued
    private final Map<String, MasterWorker> bindings = new HashMap<>();   // openid -> master

    @Value("${ajh.stub.jsapi-ticket}")
    private String jsapiTicket;
    @Value("${ajh.stub.app-id}")
    private String appId;

    public WechatMasterStubController(ObjectMapper objectMapper) throws IOException {
        data = objectMapper.readValue(new ClassPathResource("ajh-stub.json").getInputStream(), AjhData.class);
    }

    @Override
    public synchronized ResponseData<MasterWorkerResponse> login(MasterLoginVO masterLoginVO) {
        MasterWorker master = bindings.get(masterLoginVO.getOpenid());
        MasterWorkerResponse response = new MasterWorkerResponse();
        response.setIsbind(master == null ? 0 : 1);
        if (master != null) {
            response.setToken(UUID.randomUUID().toString());
            response.setSysCompanyId(master.getSysCompanyId().longValue());
            response.setBrandId(master.getBrandId());
            response.setMasterWorkerType(String.valueOf(master.getMasterType()));
        }
        return ok(response);
    }

    @Override
    public synchronized ResponseData<String> getVerifyCode(MasterBindVO masterBindVO) {
        if (masterByPhone(masterBindVO.getMasterPhone()) == null) {
            return fail("no master has the phone " + masterBindVO.getMasterPhone());
        }
        // stands in for the text message
        String code = String.format("%06d", random.nextInt(1_000_000));
        verifyCodes.put(masterBindVO.getMasterPhone(), code);
        return ok(code);
    }

    @Override
    public synchronized ResponseData<String> bind(MasterBindVO masterBindVO) {
        if (masterBindVO.getOpenid() == null || masterBindVO.getOpenid().isEmpty()) {
            return fail("no openid");
        }
        if (!verifyCodes.remove(masterBindVO.getMasterPhone(), masterBindVO.getVerifyCode())) {
            return fail("wrong verify code");
        }
        bindings.put(masterBindVO.getOpenid(), masterByPhone(masterBindVO.getMasterPhone()));
        return ok(null);
    }

    @Override
    public synchronized ResponseData<List<Orders>> getMasterOrderList(MasterOrderVO vo) {
        Stream<Orders> found = data.orders().stream()
                .filter(o -> matches(vo.getMasterId(), o.getMasterId())
                        && matches(vo.getOrderType(), o.getOrderType())
                        && matches(vo.getStatus(), o.getStatus())
                        && matches(vo.getSysCompanyId(), o.getSysCompanyId())
                        && matches(vo.getBrandId(), o.getBrandId())
                        && (vo.getKeywords() == null
                        || Stream.of(o.getProductName(), o.getAddress(), o.getUname(), o.getUserPhone())
                        .anyMatch(field -> field != null && field.contains(vo.getKeywords()))));
        if (vo.getPageIndex() != null && vo.getPageSize() != null) {
            found = found.skip((long) (vo.getPageIndex() - 1) * vo.getPageSize()).limit(vo.getPageSize());
        }
        return ok(found.toList());
    }

    @Override
    public synchronized ResponseData<String> updateOrder(MasterUpdateOrderVO vo) {
        Orders order = data.orders().stream().filter(o -> o.getId().equals(vo.getId())).findFirst().orElse(null);
        if (order == null) {
            return fail("no order " + vo.getId());
        }
        Optional.ofNullable(vo.getStatus()).ifPresent(order::setStatus);
        Optional.ofNullable(vo.getUnArrivalReason()).ifPresent(order::setUnArrivalReason);
        Optional.ofNullable(vo.getCustomerApplication()).ifPresent(order::setCustomerApplication);
        Optional.ofNullable(vo.getRealFault()).ifPresent(order::setRealFault);
        Optional.ofNullable(vo.getMaintenanceImages()).ifPresent(images -> order.setMaintenanceImages(String.join(",", images)));
        Optional.ofNullable(vo.getSituationFeedback()).ifPresent(order::setSituationFeedback);
        return ok(null);
    }

    @Override
    @SneakyThrows
    public ResponseData<MasterShare> getMasterShareInfo(MasterShareVO masterShareVO) {
        if (masterShareVO.getUrl() == null || masterShareVO.getUrl().isEmpty()) {
            return fail("no url");
        }
        String noncestr = UUID.randomUUID().toString().replace("-", "");
        long timestamp = System.currentTimeMillis() / 1000;
        String text = "jsapi_ticket=" + jsapiTicket + "&noncestr=" + noncestr + "&timestamp=" + timestamp
                + "&url=" + masterShareVO.getUrl();
        String signature = HexFormat.of().formatHex(
                MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        return ok(new MasterShare(noncestr, timestamp, signature, appId));
    }

    private MasterWorker masterByPhone(String phone) {
        return data.masters().stream().filter(m -> m.getMasterPhone().equals(phone)).findFirst().orElse(null);
    }

    private static boolean matches(Object filter, Object value) {
        return filter == null || filter.equals(value);
    }

    private static <T> ResponseData<T> ok(T data) {
        return new ResponseData<>(200, "success", data);
    }

    private static <T> ResponseData<T> fail(String msg) {
        return new ResponseData<>(400, msg, null);
    }
}
