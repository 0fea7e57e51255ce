/*
 * Carries a logged-in master worker's profile, company and brand ids, and granted authorities, and
 * exposes them to Spring Security through the UserDetails contract. Lombok generates the
 * accessors, the builder and both constructors. The username is taken from masterWorkerNumber, no
 * password is held, and every account-status check reports true.
 */
package com.quatatec.ajhfacade.po;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/*********
 * 实现UserDetails 重写需要的方法
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MasterWorkerInfo implements UserDetails {
    private Long masterWorkerId;                //傅大师ID
    private String masterWorkerName;            //傅大师名字
    private String masterWorkerNumber;          //傅大师手机号
    private String masterWorkerType;            //傅大师级别
    private String openid;                      //openid
    private String headimgurl;                  //头像
    private String appid;

    private Integer sysCompanyId;               //公司ID
    private Integer brandId;                    //品牌ID

    /**
     * Lombok's generated getter for this field serves as UserDetails.getAuthorities, so the roles
     * must be set through the builder or setter before the object is used for authorization.
     */
    private Collection<? extends GrantedAuthority> authorities;

    @Override
    public String getPassword() {
        // No password is stored, so this object cannot back a password comparison.
        return null;
    }

    @Override
    public String getUsername() {
        // Security lookups by username therefore match on masterWorkerNumber and see null until
        // that field is set.
        return this.getMasterWorkerNumber();
    }

    @Override
    public boolean isAccountNonExpired() {
        // This check and the three below ignore every field, so the account is never reported as
        // expired, locked, credential-expired or disabled.
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
