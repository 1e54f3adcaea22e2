/*
 * Manages the plate numbers bound to an account. State 0 marks a record active and state 1 marks
 * it removed, so every removal here is an update rather than a delete. checkAddPlateNum caps an
 * account at three active plates and retires any active duplicate before saving.
 * setDefaultPlateNum flags one plate and clears the flag on the account's other plates.
 * syncPlateIfAbsent returns the id of an existing active plate or saves a new one.
 */
package com.ellerix.user.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.user.dao.UserPlateNumMapper;
import com.ellerix.user.domain.entity.user.UserPlateNum;
import com.ellerix.user.service.UserPlateNumService;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户车牌信息
 */
@Service
public class UserPlateNumServiceImpl extends BaseServiceImpl<UserPlateNumMapper, UserPlateNum>
        implements UserPlateNumService {

    @Override
    public UserPlateNum getUserPlateNumById(Long userPlateNumId) {
        return this.getById(userPlateNumId);
    }

    @Override
    public Boolean addUserPlateNum(UserPlateNum userPlateNum) {
        return this.save(userPlateNum);
    }

    @Override
    public Boolean modifyUserPlateNum(UserPlateNum userPlateNum) {
        return this.updateById(userPlateNum);
    }

    @Override
    public Boolean removeUserPlateNumById(Long userPlateNumId) {
        // The getById result is used directly, so an id with no row fails with a
        // NullPointerException.
        UserPlateNum result = getById(userPlateNumId);
        result.setState(1);
        return updateById(result);
    }

    @Override
    public Boolean removeUserPlateNumByPlateNum(String plateNum) {
        // Matches only active rows (state 0) with this plate, across every account that holds it.
        List<UserPlateNum> result = list(Wrappers.<UserPlateNum>lambdaQuery()
                .eq(UserPlateNum::getPlateNum, plateNum).eq(UserPlateNum::getState, 0));
        if (CollectionUtils.isNotEmpty(result)) {
            result.forEach(userPlateNum -> userPlateNum.setState(1));
        }
        // updateBatchById is called even when nothing matched, in which case it receives an empty
        // list.
        return super.updateBatchById(result);
    }

    @Override
    public Boolean removeUserPlateNumByPlateNum(Long accountId, String plateNum) {
        // Same as the single-argument form, but limited to one account's active rows.
        List<UserPlateNum> result = list(Wrappers.<UserPlateNum>lambdaQuery().eq(UserPlateNum::getAccountId, accountId)
                .eq(UserPlateNum::getPlateNum, plateNum).eq(UserPlateNum::getState, 0));
        if (CollectionUtils.isNotEmpty(result)) {
            result.forEach(userPlateNum -> userPlateNum.setState(1));
        }
        return super.updateBatchById(result);
    }

    @Override
    public List<UserPlateNum> getByAccountId(Long accountId) {
        return this
                .list(Wrappers.<UserPlateNum>lambdaQuery().eq(UserPlateNum::getAccountId, accountId).eq(UserPlateNum::getState, 0));
    }

    @Transactional
    @Override
    public Boolean checkAddPlateNum(UserPlateNum userPlateNum) {
        // Counts only active plates. For example, an account with 3 active plates is refused with
        // false, while one with 2 proceeds.
        List<UserPlateNum> result = getByAccountId(userPlateNum.getAccountId());
        // 每个账户最多绑定3个有效车牌
        if (CollectionUtils.isNotEmpty(result) && result.size() >= 3) {
            return false;
        }
        // Retires any active row with the same plate on this account first, so re-adding a plate
        // leaves one active row instead of two.
        removeUserPlateNumByPlateNum(userPlateNum.getAccountId(), userPlateNum.getPlateNum());
        // A record that already has an id is reactivated in place: state goes back to 0 and
        // authNum is reset to false. This happens even if the previous step just set this same row
        // to state 1.
        if(userPlateNum.getId()!=null){
            userPlateNum.setState(0);
            userPlateNum.setAuthNum(Boolean.FALSE);
            return this.updateById(userPlateNum);
        }
        // A record without an id is inserted as a new row.
        return addUserPlateNum(userPlateNum);
    }

    @Transactional
    @Override
    public Boolean setDefaultPlateNum(Long plateId, Long accountId) {
        // Sets the chosen plate's flag before clearing the others; an id with no row fails with a
        // NullPointerException.
        UserPlateNum userPlateNum = getById(plateId);
        userPlateNum.setDefaultNum(true);
        updateById(userPlateNum);
        List<UserPlateNum> result = getByAccountId(accountId);
        if (CollectionUtils.isNotEmpty(result)) {
            // Clears defaultNum on every other row of the account, matched by accountId only, so
            // removed plates are cleared as well. The active-plate list only decides whether this
            // update runs.
            update(new LambdaUpdateWrapper<UserPlateNum>().set(UserPlateNum::getDefaultNum, Boolean.FALSE)
                    .ne(UserPlateNum::getId, plateId).eq(UserPlateNum::getAccountId, accountId));
        }
        // Returns true whether or not either update changed a row.
        return Boolean.TRUE;
    }

    @Override
    public Long syncPlateIfAbsent(String userId, String plateNum) {
        // userId carries the account id as a decimal string; a non-numeric value throws
        // NumberFormatException.
        Long accountId = Long.valueOf(userId);
        // Only active plates are compared, so a plate removed earlier is saved again as a new row
        // rather than revived.
        for (UserPlateNum userPlateNum : getByAccountId(accountId)) {
            if (plateNum.equals(userPlateNum.getPlateNum())) {
                return userPlateNum.getId();
            }
        }
        UserPlateNum userPlateNum = new UserPlateNum();
        userPlateNum.setAccountId(accountId);
        userPlateNum.setPlateNum(plateNum);
        userPlateNum.setState(0);
        save(userPlateNum);
        return userPlateNum.getId();
    }

}
