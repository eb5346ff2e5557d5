package com.zaltabex.libbasecoreui.data.entity.user;

/**
 * A third-party login (such as WeChat) bound to the account.
 */
public class ThirdLoginInfoEntity {
}
