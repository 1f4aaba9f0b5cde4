// Stand-in for the company's mobile service (MobilOsysServiceImpl.svc), one of its servers that can't be had here.
package standin;

import static standin.Services.bool;
import static standin.Services.first;
import static standin.Services.id;
import static standin.Services.list;
import static standin.Services.money;
import static standin.Services.num;
import static standin.Services.str;
import static standin.Services.text;
import static standin.Services.when;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers {"request": ...} by request class name and MethodName: {"<Name>Result": {"SessionTimeOut", "IsSuccess",
 * "Description", ...}}. Reports are computed from the vehicles for the request's dates and filter; decisions change
 * the approval records in memory.
 */
final class MobileService {
    static final String[] FILTER_IDS = {"BrandId", "ModelId", "SubModelId", "VersionId", "ExteriorColorId", "InteriorColorId",
            "TransmissionTypeId", "FuelTypeId", "BodyTypeId", "ClassId"};
    static final Pattern GROUPED = Pattern.compile("(Brand|Model|Branch|Purchase|SalesType|CancelReason)Report$");
    static final Map<String, String> GROUP_TITLES = Map.of("Brand", "BrandDataList", "Model", "ModelDataList", "Branch", "BranchDataList",
            "Purchase", "PurchaseDataList", "SalesType", "SalesMethodDataList", "CancelReason", "OrderCancelReasonList");
    static final Map<String, String[]> GROUP_KEYS = Map.of("Brand", new String[]{"BrandName"}, "Model", new String[]{"BrandName", "ModelName"},
            "Branch", new String[]{"BranchName"}, "Purchase", new String[]{"PurchaseName"}, "SalesType", new String[]{"SalesMethodName"},
            "CancelReason", new String[]{"ReasonText"});
    static final Map<String, String> LIST_TITLES = Map.of("SelectPurchaseCostData", "PurchaseCostDataList", "SelectWaitingOrdersList", "OrderWaitingOrdersList");
    static final List<String> COUNTS = List.of("TotalAmount", "StockAmount", "OrderAmount", "ReservationAmount");

    final JsonObject data;
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** "BrandId" -> id -> catalogue entry; likewise for models, sub-models, versions, branches, colours and the other lists. */
    final Map<String, Map<Integer, JsonObject>> lookups = new HashMap<>();

    MobileService(JsonObject data) {
        this.data = data;
        for (JsonObject brand : list(data, "brands")) {
            index("BrandId", brand);
            for (JsonObject model : list(brand, "Models")) {
                index("ModelId", model);
                for (JsonObject subModel : list(model, "SubModels")) {
                    index("SubModelId", subModel);
                    for (JsonObject version : list(subModel, "Versions")) index("VersionId", version);
                }
            }
        }
        String[][] lists = {{"BranchId", "branches"}, {"ExteriorColorId", "colours"}, {"InteriorColorId", "interiorColours"},
                {"TransmissionTypeId", "transmissions"}, {"FuelTypeId", "fuels"}, {"BodyTypeId", "bodies"}, {"ClassId", "classes"}};
        for (String[] pair : lists) for (JsonObject item : list(data, pair[1])) index(pair[0], item);
    }

    void index(String key, JsonObject item) {
        lookups.computeIfAbsent(key, k -> new HashMap<>()).put(id(item, "Id"), item);
    }

    JsonObject lookup(String key, int id) {
        return lookups.getOrDefault(key, Map.of()).get(id);
    }

    synchronized JsonObject answer(String name, JsonObject request) {
        JsonObject result = new JsonObject();
        String method = String.valueOf(str(request, "MethodName"));
        JsonObject user = sessions.get(String.valueOf(str(request, "AutKey")));
        boolean login = name.equals("UserRequest") && method.equals("SelectByKey");
        result.addProperty("SessionTimeOut", !login && user == null);
        String error = !login && user == null ? "Oturum süreniz doldu" : login ? login(request, result) : serve(name, method, request, user, result);
        result.addProperty("IsSuccess", error == null);
        result.addProperty("Description", error == null ? "" : error);
        JsonObject answer = new JsonObject();
        answer.add(name + "Result", result);
        return answer;
    }

    /** Fills out and returns null, or returns what went wrong. */
    String serve(String name, String method, JsonObject request, JsonObject user, JsonObject out) {
        switch (name + "." + method) {
            case "AllowedResourceListByUserIdRequest.SelectAllowedResourceListByUserId": {
                List<String> wanted = Arrays.asList(String.valueOf(str(request, "ResourceList")).replace(" ", "").split(","));
                JsonArray values = new JsonArray();
                for (JsonObject right : list(user, "Rights")) {
                    if (!wanted.contains(String.valueOf(id(right, "ResourceId")))) continue;
                    JsonObject value = new JsonObject();
                    value.addProperty("ResourcId", id(right, "ResourceId"));
                    value.addProperty("BitMask", id(right, "BitMask"));
                    value.addProperty("UserId", id(user, "UserId"));
                    values.add(value);
                }
                out.add("ValueList", values);
                return null;
            }
            case "AllowedResourceListByUserIdRequest.selecetResourceAction": {
                int resource = id(request, "ResourceId") != 0 ? id(request, "ResourceId") : id(request, "IsSpecial");
                JsonArray actions = new JsonArray();
                for (JsonObject action : list(data, "resourceActions")) if (id(action, "ResourceId") == resource) actions.add(action);
                out.add("ResourceActionList", actions);
                return null;
            }
            case "GeneralTypeRequest.Select":
                return generalTypes(request, out);
            case "ApprovalRequestViewRequest.Select":
            case "ApprovalRequestRequest.Select":
                return offers(request, out);
            case "ApprovalRequestRequest.UpdateForDecision":
                return decideOffer(request, user);
            case "OrderChangeRequestRequest.Select":
                return orderChanges(request, out);
            case "OrderChangeRequestRequest.Update":
                return decideOrderChange(request, user);
            case "SalesApprovalRequest.Select":
                return salesApprovals(request, out);
            case "SalesApprovalRequest.SelectSalesApprovalDetail":
                return salesApprovalDetail(request, out);
            case "SalesApprovalRequest.SalesApprovalDetailUpdate":
                return decideSalesDetail(request, user);
            case "SalesApprovalRequest.SalesApprovalUpdate":
                return decideSalesApproval(request, user);
            default:
                if (name.endsWith("DashboardRequest") && method.startsWith("Select")) return report(name, method, request, out);
                return "Bilinmeyen işlem: " + name + " " + method;
        }
    }

    String login(JsonObject request, JsonObject out) {
        JsonObject user = first(data, "users", u -> String.valueOf(str(request, "UserName")).equalsIgnoreCase(str(u, "UserName"))
                && String.valueOf(str(request, "Password")).equals(str(u, "Password")));
        if (user == null) return "Kullanıcı adı veya şifre hatalı";
        String key = UUID.randomUUID().toString();
        sessions.put(key, user);
        for (String field : new String[]{"UserId", "BranchId", "UserName", "Name", "LanguageId", "CustomerId"})
            if (user.has(field)) out.add(field, user.get(field));
        out.addProperty("AutKey", key);
        return null;
    }

    /** The combo lists of the filter screens, by GeneralTypeRequest.Type and its parents in Param1..Param3. */
    String generalTypes(JsonObject request, JsonObject out) {
        List<JsonObject> items = new ArrayList<>();
        int type = id(request, "Type");
        switch (type) {
            case 1: case 29: items = list(data, "brands"); break;
            case 2: case 30: items = list(lookup("BrandId", id(request, "Param1")), "Models"); break;
            case 31: items = list(lookup("ModelId", id(request, "Param2")), "SubModels"); break;
            case 3: for (JsonObject subModel : list(lookup("ModelId", id(request, "Param2")), "SubModels")) items.addAll(list(subModel, "Versions")); break;
            case 32: items = list(lookup("SubModelId", id(request, "Param3")), "Versions"); break;
            case 5: items = list(data, "fuels"); break;
            case 6: case 33: items = list(data, "colours"); break;
            case 34: items = list(data, "interiorColours"); break;
            case 7: items = list(data, "bodies"); break;
            case 8: items = list(data, "transmissions"); break;
            case 13: items = list(data, "classes"); break;
            case 35: items = list(data, "approvalStatuses"); break;
            case 36: items = list(data, "changeStatuses"); break;
            default: return "Bilinmeyen liste tipi: " + type;
        }
        JsonArray values = new JsonArray();
        for (JsonObject item : items) {
            if (bool(request, "IsActive") && item.has("IsActive") && !bool(item, "IsActive")) continue;
            JsonObject value = new JsonObject();
            value.addProperty("ValueId", id(item, "Id"));
            value.addProperty("ValueName", str(item, "Name"));
            value.addProperty("ValueCode", str(item, "Code"));
            values.add(value);
        }
        out.add("ValueList", values);
        return null;
    }

    // ---------------------------------------------------------------- dashboards

    /** {Purchase|Stock|Order|Sales}DashboardRequest, NS for new cars: grouped reports end in ...Report, the rest are lists. */
    String report(String name, String method, JsonObject request, JsonObject out) {
        String family = name.replace("NS", "").replace("DashboardRequest", "");
        boolean newCars = name.startsWith("NS");
        JsonObject filter = object(request, "FilterDataContract");
        LocalDate[] window = window(request);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vehicle : list(data, "vehicles")) {
            if (bool(vehicle, "New") != newCars) continue;
            JsonObject row = vehicle(vehicle, window[2], id(filter, "ProfitAndGrossTypeId"));
            boolean wanted;
            switch (family) {
                case "Purchase": wanted = in(date(vehicle, id(filter, "PurchaseDateTypeId"), "NotaryPurchaseDate", "PurchaseDate"), window); break;
                case "Stock": wanted = bool(row, "_inStock"); break;
                case "Sales": wanted = in(date(vehicle, id(filter, "SalesDateTypeId"), "NotarySalesDate", "SalesDate"), window); break;
                default:
                    if (method.contains("Wating") || method.contains("Waiting")) wanted = bool(row, "_openOrder");
                    else wanted = in(when(vehicle.get(method.contains("Cancel") ? "OrderCancelDate" : "OrderDate")), window);
            }
            if (!wanted || !matches(row, filter)) continue;
            // The supplier: new-car purchase and stock lists read it as CustomerName, the waiting orders as OwnerName.
            if (newCars && (family.equals("Purchase") || family.equals("Stock"))) row.addProperty("CustomerName", str(vehicle, "PurchaseCustomerName"));
            if (method.equals("SelectWaitingOrdersList")) row.addProperty("OwnerName", str(vehicle, "PurchaseCustomerName"));
            rows.add(row);
        }
        JsonArray answer = new JsonArray();
        Matcher grouped = GROUPED.matcher(method);
        if (!grouped.find()) {
            if (!method.matches("Select\\w+(Data|List)")) return "Bilinmeyen işlem: " + name + " " + method;
            for (JsonObject row : rows) answer.add(format(row));
            out.add(LIST_TITLES.getOrDefault(method, method.substring("Select".length())), answer);
            return null;
        }
        String[] keys = GROUP_KEYS.get(grouped.group(1));
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            StringBuilder key = new StringBuilder();
            for (String field : keys) key.append(str(row, field)).append('\n');
            groups.computeIfAbsent(key.toString(), k -> new ArrayList<>()).add(row);
        }
        groups.values().stream().sorted((a, b) -> b.size() - a.size()).forEach(group -> {
            JsonObject total = total(group);
            for (String field : keys) total.addProperty(field, str(group.get(0), field));
            answer.add(total);
        });
        // The last row is the grand total; the charts leave it out, the lists show it.
        if (!rows.isEmpty()) {
            JsonObject total = total(rows);
            for (String field : keys) total.addProperty(field, "Toplam");
            answer.add(total);
        }
        out.add(GROUP_TITLES.get(grouped.group(1)), answer);
        return null;
    }

    /** Start, end and reference day (the end, or today) of the request's StartDate/EndDate (MM.dd.yyyy) or PeriodId 1..4. */
    static LocalDate[] window(JsonObject request) {
        LocalDate from = appDate(str(request, "StartDate")), to = appDate(str(request, "EndDate")), today = LocalDate.now();
        if (from == null && to == null) {
            switch (id(request, "PeriodId")) {
                case 1: from = today; break;
                case 2: from = today.with(DayOfWeek.MONDAY); break;
                case 3: from = today.withDayOfMonth(1); break;
                case 4: from = today.withDayOfYear(1); break;
                default: break;
            }
        }
        if (from != null && to == null) to = today;
        return new LocalDate[]{from, to, to == null ? today : to};
    }

    static LocalDate appDate(String text) {
        if (text == null || text.isBlank()) return null;
        String[] parts = text.trim().split("[./ -]");
        return LocalDate.of(Integer.parseInt(parts[2]), Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    static boolean in(LocalDateTime time, LocalDate[] window) {
        if (time == null) return false;
        LocalDate day = time.toLocalDate();
        return (window[0] == null || !day.isBefore(window[0])) && (window[1] == null || !day.isAfter(window[1]));
    }

    static LocalDateTime date(JsonObject vehicle, int type, String notary, String plain) {
        return when(vehicle.get(type == 2 && vehicle.has(notary) ? notary : plain));
    }

    static boolean by(LocalDateTime time, LocalDate day) {
        return time != null && !time.toLocalDate().isAfter(day);
    }

    /** One vehicle as of day: its names, dates, state and money; numbers stay raw until format(). */
    JsonObject vehicle(JsonObject vehicle, LocalDate day, int profitType) {
        JsonObject row = vehicle.deepCopy();
        for (String key : lookups.keySet()) {
            JsonObject item = lookup(key, id(vehicle, key));
            if (item != null) row.addProperty(key.equals("ClassId") ? "ClassTypeName" : key.substring(0, key.length() - 2) + "Name", str(item, "Name"));
        }
        JsonObject version = lookup("VersionId", id(vehicle, "VersionId"));
        row.addProperty("TypeName", str(row, "VersionName"));
        row.addProperty("BrandVersionCode", str(version, "Code"));
        for (String alias : new String[]{"SalesBranchName", "OrderBranchName"}) if (!row.has(alias)) row.addProperty(alias, str(row, "BranchName"));
        for (String alias : new String[]{"SalesRepresentiveName", "OrderSalesRepresentativeName", "OrderRepresentativeName"})
            row.addProperty(alias, str(vehicle, "SalesRepresentativeName"));
        row.addProperty("PurchaseName", str(vehicle, "PurchaseTypeMainName"));
        row.addProperty("PurchaseSubTypeName", str(vehicle, "PurchaseTypeName"));

        LocalDateTime purchase = when(vehicle.get("PurchaseDate")), sold = when(vehicle.get("SalesDate")), cancel = when(vehicle.get("OrderCancelDate"));
        LocalDateTime pickup = vehicle.has("PickupDate") ? when(vehicle.get("PickupDate")) : purchase;
        LocalDateTime order = vehicle.has("OrderDate") ? when(vehicle.get("OrderDate")) : sold;
        boolean isSold = by(sold, day), cancelled = by(cancel, day) && !isSold, ordered = by(order, day) && !cancelled;
        row.addProperty("_inStock", by(purchase, day) && !isSold);
        row.addProperty("_openOrder", ordered && !isSold);
        row.addProperty("_sold", isSold);
        row.addProperty("_cancelled", cancelled);
        row.addProperty("_reserved", bool(vehicle, "Reserved") && !ordered && !isSold);
        row.addProperty("_stockStatus", pickup != null && pickup.toLocalDate().isAfter(day) ? 1 : 2);
        row.addProperty("_km", num(vehicle, "Kilometer"));
        row.addProperty("StockStatusName", id(row, "_stockStatus") == 1 ? "Gelecek Stok" : "Güncel Stok");
        row.addProperty("StatusName", isSold ? "Satıldı" : ordered ? "Siparişli" : bool(row, "_reserved") ? "Rezerve" : "Stokta");
        row.addProperty("OrderStatusName", order == null ? null : isSold ? "Teslim Edildi" : cancelled ? "İptal Edildi" : "Açık");
        row.addProperty("OrderIsActive", ordered && !isSold ? 1 : 0);
        int stockDays = purchase == null ? 0 : (int) Math.max(0, ChronoUnit.DAYS.between(purchase.toLocalDate(), isSold ? sold.toLocalDate() : day));
        int waitingDays = order == null ? 0 : (int) Math.max(0, ChronoUnit.DAYS.between(order.toLocalDate(), cancelled ? cancel.toLocalDate() : isSold ? sold.toLocalDate() : day));
        row.addProperty("SKS", stockDays);
        row.addProperty("FinancialDay", stockDays);
        row.addProperty("WaitingCountDay", waitingDays);
        row.addProperty("WaitingDayCount", waitingDays);
        for (String key : new String[]{"PurchaseDate", "NotaryPurchaseDate", "PickupDate", "PaymentDate", "OrderDate", "SalesDate", "NotarySalesDate", "OrderCancelDate"})
            if (vehicle.has(key)) row.addProperty(key, text(when(vehicle.get(key)), false));
        row.addProperty("Kilometer", new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(new Locale("tr", "TR"))).format(num(vehicle, "Kilometer")));
        row.addProperty("UnitOfLenghtName", "Km");
        row.addProperty("CurrencyName", str(data, "currency"));
        row.addProperty("PurchaseCurrencyName", str(data, "currency"));

        // Unsold, unordered stock is valued at its list price (the forecast); net profit counts the costs, gross only the purchase.
        double buying = num(vehicle, "BuyingPrice"), listSales = num(vehicle, "ListSalesPrice");
        double listBuying = vehicle.has("ListPurchasePrice") ? num(vehicle, "ListPurchasePrice") : buying;
        double revenues = num(vehicle, "Revenues"), expenses = num(vehicle, "Expenses"), other = num(vehicle, "OtherRevenuePrice");
        double exact = (ordered || isSold) && vehicle.has("SalesPrice") ? num(vehicle, "SalesPrice") : listSales;
        double cost = buying + expenses - revenues, finalPrice = exact + other;
        double profit = finalPrice - (profitType == 2 ? buying : cost);
        double financial = cost * num(data, "financeRate") * stockDays / 365;
        double kdv = num(data, "kdvRate"), otv = num(vehicle, "OTVRate");
        double base = finalPrice / (1 + kdv / 100) / (1 + otv / 100), otvAmount = base * otv / 100, kdvAmount = (base + otvAmount) * kdv / 100;
        Object[] money = {"BuyingPrice", buying, "PurchasePrice", buying, "NetAmount", buying, "GrossAmount", listBuying,
                "DiscountAmount", listBuying - buying, "ListTotalPurchasePrice", listBuying, "PurchaseSalesPrice", listSales,
                "LastSalesPrice", listSales, "ListTotalSalesPrice", listSales, "ListProfitAndLossAmount", listSales - listBuying,
                "SalesPrice", exact, "ExactPrice", exact, "DiscountPrice", Math.max(0, listSales - exact), "OtherRevenuePrice", other,
                "FinalSalesPrice", finalPrice, "FinancialSalesPrice", finalPrice, "TotalSalesPrice", finalPrice, "SalesAmount", finalPrice,
                "TotalPrice", finalPrice, "InvoicePrice", finalPrice, "PrafitTotalAmount", revenues, "RevenueAmount", revenues,
                "LossTotalAmount", expenses, "ExpenseAmount", expenses, "TotalCost", cost, "GrossProfitAndLossAmount", profit,
                "FinancialCost", financial, "TotalAndFinancialCost", cost + financial, "FinancialGrossProfitAndLossAmount", profit - financial,
                "KDVAmount", kdvAmount, "KDVPrice", buying * kdv / 100, "OTVAmount", otvAmount, "OTVPrice", otvAmount, "TotalKdvAmount", cost * kdv / 100,
                "ExpenseKdvAmount", expenses * kdv / 100, "RevenueKdvAmount", revenues * kdv / 100,
                "DiscountRate", rate(Math.max(0, listSales - exact), listSales), "GrossProfitAndLossRate", rate(profit, finalPrice),
                "FinancialGrossProfitAndLossRate", rate(profit - financial, finalPrice), "ListProfitAndLossRate", rate(listSales - listBuying, listSales),
                "KDVRate", kdv, "OTVRate", otv};
        for (int i = 0; i < money.length; i += 2) row.addProperty((String) money[i], (Double) money[i + 1]);
        row.addProperty("TotalAmount", money(cost));
        return row;
    }

    static double rate(double part, double whole) {
        return whole == 0 ? 0 : part * 100 / whole;
    }

    static boolean isRate(String key) {
        return key.contains("Rate");
    }

    static boolean isMoney(String key) {
        return !isRate(key) && !COUNTS.contains(key) && key.matches(".*(Price|Pirce|Cost|Amount)");
    }

    /** A group's sums, counts and rates. */
    JsonObject total(List<JsonObject> rows) {
        Map<String, Double> sums = new LinkedHashMap<>();
        int days = 0, waiting = 0, sold = 0, cancelled = 0, open = 0, reserved = 0;
        for (JsonObject row : rows) {
            for (Map.Entry<String, JsonElement> e : row.entrySet())
                if (isMoney(e.getKey()) && e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber())
                    sums.merge(e.getKey(), e.getValue().getAsDouble(), Double::sum);
            days += id(row, "SKS");
            waiting += id(row, "WaitingDayCount");
            sold += bool(row, "_sold") ? 1 : 0;
            cancelled += bool(row, "_cancelled") ? 1 : 0;
            open += bool(row, "_openOrder") ? 1 : 0;
            reserved += bool(row, "_reserved") ? 1 : 0;
        }
        JsonObject total = new JsonObject();
        sums.forEach(total::addProperty);
        int count = rows.size();
        double finalPrice = sums.getOrDefault("FinalSalesPrice", 0d);
        total.addProperty("GrossProfitAndLossRate", rate(sums.getOrDefault("GrossProfitAndLossAmount", 0d), finalPrice));
        total.addProperty("FinancialGrossProfitAndLossRate", rate(sums.getOrDefault("FinancialGrossProfitAndLossAmount", 0d), finalPrice));
        for (String key : new String[]{"TotalCount", "TotalAmount", "PurchaseValue", "OrderCount"}) total.addProperty(key, count);
        total.addProperty("SalesCount", sold);
        total.addProperty("CancelCount", cancelled);
        total.addProperty("RemainingCount", count - sold - cancelled);
        total.addProperty("OrderAmount", open);
        total.addProperty("ReservationAmount", reserved);
        total.addProperty("StockAmount", count - open - reserved);
        total.addProperty("TotalSKS", days);
        total.addProperty("SKS", count == 0 ? 0 : days / count);
        total.addProperty("FinancialDay", count == 0 ? 0 : days / count);
        total.addProperty("TotalBS", waiting);
        total.addProperty("BS", count == 0 ? 0 : waiting / count);
        total.addProperty("CurrencyName", str(data, "currency"));
        return format(total);
    }

    /** Money and rates as the service writes them (1.234.567,89); the internal marks go. */
    static JsonObject format(JsonObject row) {
        for (String key : new ArrayList<>(row.keySet())) {
            JsonElement value = row.get(key);
            if (key.startsWith("_")) row.remove(key);
            else if ((isMoney(key) || isRate(key)) && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber())
                row.addProperty(key, money(value.getAsDouble()));
        }
        return row;
    }

    static boolean matches(JsonObject row, JsonObject filter) {
        if (filter == null) return true;
        for (String key : FILTER_IDS) if (id(filter, key) != 0 && id(filter, key) != id(row, key)) return false;
        int year = id(row, "ModelYear");
        if (id(filter, "ModelYearStart") > 0 && year < id(filter, "ModelYearStart") || id(filter, "ModelYearEnd") > 0 && year > id(filter, "ModelYearEnd")) return false;
        double distance = num(row, "_km") / (id(filter, "KilometerTypeId") == 1 ? 1.609344 : 1);
        if (distance < id(filter, "KilometerStart") || id(filter, "KilometerEnd") > 0 && distance > id(filter, "KilometerEnd")) return false;
        if (!contains(row, filter, "PlateNumber") || !contains(row, filter, "ChassisNumber")) return false;
        List<String> statuses = ids(str(filter, "StatusList"));
        return statuses == null || statuses.contains(String.valueOf(id(row, "_stockStatus")));
    }

    static boolean contains(JsonObject row, JsonObject filter, String key) {
        String wanted = plain(str(filter, key));
        return wanted.isEmpty() || plain(str(row, key)).contains(wanted);
    }

    static String plain(String text) {
        return text == null ? "" : text.replace(" ", "").toUpperCase(Locale.ROOT);
    }

    static List<String> ids(String text) {
        return text == null || text.isBlank() ? null : Arrays.asList(text.replace(" ", "").split(","));
    }

    static JsonObject object(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    // ---------------------------------------------------------------- approvals

    /** An approval record with its vehicle's details, person names and dates, before format(). */
    JsonObject approvalRow(JsonObject item) {
        JsonObject vehicle = first(data, "vehicles", v -> id(v, "StockId") == id(item, "StockId"));
        JsonObject row = vehicle == null ? new JsonObject() : vehicle(vehicle, LocalDate.now(), 1);
        for (Map.Entry<String, JsonElement> e : item.entrySet())
            if (!e.getValue().isJsonArray()) row.add(e.getKey(), e.getValue().deepCopy());
        for (String key : new String[]{"RequestDate", "ResponseDate", "InsertDate", "UpdateDate", "OfferDate"})
            if (item.has(key)) row.addProperty(key, text(when(item.get(key)), !key.equals("OfferDate")));
        for (String person : new String[]{"RequestPerson", "ResponsePerson", "InsertUser", "UpdateUser"})
            if (item.has(person + "Id")) row.addProperty(person + "Name", userName(id(item, person + "Id")));
        return row;
    }

    String userName(int userId) {
        return str(first(data, "users", u -> id(u, "UserId") == userId), "Name");
    }

    /** Records of the list whose date lies in the request's RequestStartDate/RequestEndDate (none: all), whose status id is listed, and whose vehicle matches the filter. */
    List<JsonObject> select(String listKey, String dateKey, JsonObject request, String statusList, java.util.function.ToIntFunction<JsonObject> status) {
        LocalDate[] window = {appDate(str(request, "RequestStartDate")), appDate(str(request, "RequestEndDate"))};
        List<String> statuses = ids(statusList);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : list(data, listKey)) {
            JsonObject row = approvalRow(item);
            if ((window[0] == null && window[1] == null || in(when(item.get(dateKey)), window))
                    && (statuses == null || statuses.contains(String.valueOf(status.applyAsInt(item))))
                    && matches(row, object(request, "FilterDataContract"))) rows.add(row);
        }
        return rows;
    }

    JsonObject approvalStatus(String code) {
        return first(data, "approvalStatuses", s -> String.valueOf(code).equals(str(s, "Code")));
    }

    void status(JsonObject row, String code) {
        JsonObject status = approvalStatus(code);
        row.addProperty("ApprovalStatusCode", code);
        row.addProperty("ApprovalRequestStatus", code);
        row.addProperty("ApprovalStatusId", id(status, "Id"));
        row.addProperty("ApprovalStatusName", str(status, "Name"));
    }

    String offers(JsonObject request, JsonObject out) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : select("offerApprovals", "RequestDate", request, str(request, "ApprovalStatusList"), o -> id(approvalStatus(str(o, "Status")), "Id"))) {
            status(row, str(row, "Status"));
            double price = num(row, "RequestPrice");
            row.addProperty("TotalDiscountPrice", Math.max(0, num(row, "LastSalesPrice") - price));
            row.addProperty("ProfitOnListPirce", price - num(row, "ListTotalPurchasePrice"));
            row.addProperty("ProfitRateOnListPirce", rate(price - num(row, "ListTotalPurchasePrice"), price));
            row.addProperty("ProfitOnInvoicePirce", price - num(row, "BuyingPrice"));
            row.addProperty("ProfitRateOnInvoicePirce", rate(price - num(row, "BuyingPrice"), price));
            rows.add(format(row));
        }
        out.add("ValueList", rows);
        return null;
    }

    String orderChanges(JsonObject request, JsonObject out) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : select("orderChanges", "InsertDate", request, str(request, "StatusList"), c -> id(c, "ChangedRequestStatusId"))) {
            int status = id(row, "ChangedRequestStatusId");
            row.addProperty("OrderChangeStatusName", str(first(data, "changeStatuses", s -> id(s, "Id") == status), "Name"));
            rows.add(format(row));
        }
        out.add("ValueList", rows);
        return null;
    }

    String salesApprovals(JsonObject request, JsonObject out) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : select("salesApprovals", "RequestDate", request, str(request, "StatusList"), a -> id(approvalStatus(str(a, "Status")), "Id"))) {
            status(row, str(row, "Status"));
            rows.add(format(row));
        }
        out.add("ValueList", rows);
        return null;
    }

    JsonObject salesApproval(int salesApprovalId) {
        return first(data, "salesApprovals", a -> id(a, "SalesApprovalId") == salesApprovalId);
    }

    String salesApprovalDetail(JsonObject request, JsonObject out) {
        JsonObject approval = salesApproval(id(object(request, "SalesDetailApprovalDataContract"), "SalesApprovalId"));
        if (approval == null) return "Tescil talebi bulunamadı";
        JsonArray rows = new JsonArray();
        for (JsonObject detail : list(approval, "Details")) {
            JsonObject row = detail.deepCopy();
            int status = id(detail, "ApprovalStatusId");
            JsonObject statusItem = first(data, "approvalStatuses", s -> id(s, "Id") == status);
            row.addProperty("SalesApprovalId", id(approval, "SalesApprovalId"));
            row.addProperty("ApprovalStatusName", str(statusItem, "Name"));
            row.addProperty("ApprovalStatusCode", str(statusItem, "Code"));
            row.addProperty("ApprovingPersonName", userName(id(detail, "ApprovingPersonId")));
            row.addProperty("IsActive", status == 3);
            rows.add(row);
        }
        out.add("SalesDetailApprovalValueList", rows);
        return null;
    }

    /** O (approve) or R (reject) of a waiting (B) record, when one of the user's actions in that group is granted by its bit mask. */
    String decisionError(String current, String code, JsonObject user, int resource, String roleCode) {
        if (!"O".equals(code) && !"R".equals(code)) return "Geçersiz karar: " + code;
        if (!"B".equals(current)) return "Sadece onay bekleyen bir talep sonuçlandırılabilir";
        int mask = 0;
        for (JsonObject right : list(user, "Rights")) if (id(right, "ResourceId") == resource) mask = id(right, "BitMask");
        String group = code.equals("O") ? "Onayla" : "Reddet";
        for (JsonObject action : list(data, "resourceActions"))
            if (id(action, "ResourceId") == resource && group.equals(str(action, "GroupName")) && (roleCode == null || roleCode.equals(str(action, "RoleCode")))
                    && (mask >> (id(action, "ActionId") - 1) & 1) == 1) return null;
        return "Bu işlem için yetkiniz yok";
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static String code(int approvalStatusId, JsonObject request) {
        return approvalStatusId == 1 ? "O" : approvalStatusId == 2 ? "R" : str(request, "ApprovalStatusCode");
    }

    String decideOffer(JsonObject request, JsonObject user) {
        JsonObject contract = object(request, "DataContract");
        JsonObject offer = first(data, "offerApprovals", o -> id(o, "ApprovalRequestId") == id(contract, "ApprovalRequestId"));
        if (offer == null) return "Talep bulunamadı";
        String code = str(contract, "ApprovalRequestStatus") != null ? str(contract, "ApprovalRequestStatus")
                : str(request, "ApprovalRequestStatus") != null ? str(request, "ApprovalRequestStatus") : str(request, "ApprovalStatusCode");
        String error = decisionError(str(offer, "Status"), code, user, 12070, null);
        if (error != null) return error;
        offer.addProperty("Status", code);
        offer.addProperty("ResponsePersonId", id(user, "UserId"));
        offer.addProperty("ResponseDate", now());
        return null;
    }

    String decideOrderChange(JsonObject request, JsonObject user) {
        JsonObject contract = object(request, "DataContract");
        JsonObject change = first(data, "orderChanges", c -> id(c, "ChangedRequestId") == id(contract, "ChangedRequestId"));
        if (change == null) return "Değişiklik talebi bulunamadı";
        int status = id(contract, "ChangedRequestStatusId");
        String code = status == 2 ? "O" : status == 3 ? "R" : str(request, "ApprovalStatusCode");
        String error = decisionError(id(change, "ChangedRequestStatusId") == 1 ? "B" : "", code, user, 12080, null);
        if (error != null) return error;
        change.addProperty("ChangedRequestStatusId", code.equals("O") ? 2 : 3);
        change.addProperty("UpdateUserId", id(user, "UserId"));
        change.addProperty("UpdateDate", now());
        return null;
    }

    /** One role's decision; the sales approval follows its roles: a rejection rejects it, all approvals approve it. */
    String decideSalesDetail(JsonObject request, JsonObject user) {
        JsonObject contract = object(request, "SalesDetailApprovalDataContract");
        JsonObject approval = null, detail = null;
        for (JsonObject a : list(data, "salesApprovals"))
            for (JsonObject d : list(a, "Details"))
                if (id(d, "SalesDetailApprovalId") == id(contract, "SalesDetailApprovalId")) {
                    approval = a;
                    detail = d;
                }
        if (detail == null) return "Onay adımı bulunamadı";
        String code = code(id(contract, "ApprovalStatusId"), request);
        String error = decisionError(id(detail, "ApprovalStatusId") == 3 ? str(approval, "Status") : "", code, user, 12085, str(detail, "RoleCode"));
        if (error != null) return error;
        detail.addProperty("ApprovalStatusId", code.equals("O") ? 1 : 2);
        detail.addProperty("ApprovingPersonId", id(user, "UserId"));
        boolean all = true, rejected = false;
        for (JsonObject d : list(approval, "Details")) {
            all &= id(d, "ApprovalStatusId") == 1;
            rejected |= id(d, "ApprovalStatusId") == 2;
        }
        if (all || rejected) {
            approval.addProperty("Status", rejected ? "R" : "O");
            approval.addProperty("ResponsePersonId", id(user, "UserId"));
            approval.addProperty("ResponseDate", now());
        }
        return null;
    }

    String decideSalesApproval(JsonObject request, JsonObject user) {
        JsonObject contract = object(request, "SalesApprovalDataContract");
        JsonObject approval = salesApproval(id(contract, "SalesApprovalId"));
        if (approval == null) return "Tescil talebi bulunamadı";
        String code = code(id(contract, "ApprovalStatusId"), request);
        if (String.valueOf(code).equals(str(approval, "Status"))) return null;
        String error = decisionError(str(approval, "Status"), code, user, 12085, null);
        if (error != null) return error;
        approval.addProperty("Status", code);
        approval.addProperty("ResponsePersonId", id(user, "UserId"));
        approval.addProperty("ResponseDate", now());
        return null;
    }
}
